/*
 * Value wrapper around an android.opengl.EGLSurface. Two wrappers are equal when k_2.a accepts
 * their wrapped surfaces, and toString shows the wrapped object.
 */
package egl;

import android.opengl.EGLSurface;

import dq.k_2;

public final class EglSurface {
    public final EGLSurface surface;

    public EglSurface(EGLSurface eGLSurface) {
        this.surface = eGLSurface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglSurface)) {
            return false;
        }
        EglSurface eglSurface = (EglSurface) obj;
        if (!k_2.a(this.surface, eglSurface.surface)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EGLSurface eGLSurface = this.surface;
        // A null surface hashes to 0, so wrappers of null hash without throwing.
        if (eGLSurface == null) {
            return 0;
        }
        return eGLSurface.hashCode();
    }

    @Override
    public final String toString() {
        return "EglSurface(native=" + this.surface + ')';
    }
}
