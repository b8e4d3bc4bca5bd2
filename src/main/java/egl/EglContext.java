/*
 * Value wrapper around an android.opengl.EGLContext. Two wrappers are equal when k_2.a accepts
 * their wrapped contexts, and toString shows the wrapped object.
 */
package egl;

import android.opengl.EGLContext;

import dq.k_2;

public final class EglContext {
    public final EGLContext context;

    public EglContext(EGLContext eGLContext) {
        this.context = eGLContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglContext)) {
            return false;
        }
        EglContext eglContext = (EglContext) obj;
        if (!k_2.a(this.context, eglContext.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EGLContext eGLContext = this.context;
        // A null context hashes to 0, so wrappers of null hash without throwing.
        if (eGLContext == null) {
            return 0;
        }
        return eGLContext.hashCode();
    }

    @Override
    public final String toString() {
        return "EglContext(native=" + this.context + ')';
    }
}
