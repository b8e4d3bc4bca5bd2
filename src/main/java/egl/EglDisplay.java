/*
 * Value wrapper around an android.opengl.EGLDisplay. Two wrappers are equal when k_2.a accepts
 * their wrapped displays, and toString shows the wrapped object.
 */
package egl;

import android.opengl.EGLDisplay;

import dq.k_2;

public final class EglDisplay {
    public final EGLDisplay display;

    public EglDisplay(EGLDisplay eGLDisplay) {
        this.display = eGLDisplay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglDisplay)) {
            return false;
        }
        EglDisplay eglDisplay = (EglDisplay) obj;
        if (!k_2.a(this.display, eglDisplay.display)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EGLDisplay eGLDisplay = this.display;
        // A null display hashes to 0, so wrappers of null hash without throwing.
        if (eGLDisplay == null) {
            return 0;
        }
        return eGLDisplay.hashCode();
    }

    @Override
    public final String toString() {
        return "EglDisplay(native=" + this.display + ')';
    }
}
