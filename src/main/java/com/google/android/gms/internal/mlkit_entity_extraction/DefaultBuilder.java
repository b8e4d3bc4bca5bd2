/*
 * Both constructors pass y5_2.v() to dj_2; the int argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class DefaultBuilder extends dj_2 {
    public DefaultBuilder() {
        super(y5_2.v());
    }

    public DefaultBuilder(int i) {
        super(y5_2.v());
    }
}
