/*
 * Value wrapper around an android.opengl.EGLConfig; two wrappers are equal when k_2.a accepts
 * their wrapped configs.
 */
package egl;

import android.opengl.EGLConfig;

import dq.k_2;

public final class EglConfig {
    public final EGLConfig config;

    public EglConfig(EGLConfig eGLConfig) {
        this.config = eGLConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglConfig)) {
            return false;
        }
        EglConfig eglConfig = (EglConfig) obj;
        if (!k_2.a(this.config, eglConfig.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike the other wrappers, this has no null check, so it requires a non-null config.
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        return "EglConfig(native=" + this.config + ')';
    }
}
