/*
 * Shared singleton nj_2 check whose d accepts only the values 0, 1 and 2 and rejects every other
 * int.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class rd_2 implements nj_2 {
    public static final rd_2 a = new rd_2();

    @Override
    public final boolean d(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
