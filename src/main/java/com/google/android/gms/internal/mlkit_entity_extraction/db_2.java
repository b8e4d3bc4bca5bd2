/*
 * A shared singleton predicate that accepts only the ints 0 through 4.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class db_2 implements nj_2 {
    public static final db_2 a = new db_2();

    @Override
    public final boolean d(int i) {
        // Negative values and values of 5 or more return false.
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
