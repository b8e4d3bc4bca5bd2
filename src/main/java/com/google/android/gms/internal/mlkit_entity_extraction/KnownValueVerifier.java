/*
 * Stateless shared check that accepts only 0, 1 and 2; any other int, negatives included, makes d
 * return false.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class KnownValueVerifier implements nj_2 {
    public static final KnownValueVerifier INSTANCE = new KnownValueVerifier();

    @Override
    public final boolean d(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
