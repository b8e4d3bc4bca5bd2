/*
 * Subclass of dj_2 that passes uc_2.v() to its parent; the int constructor ignores its argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class rc_2 extends dj_2 {
    public rc_2() {
        super(uc_2.v());
    }

    public rc_2(int i) {
        super(uc_2.v());
    }
}
