/*
 * Accepts a number when EnumNumbers.forNumber maps it to a non-zero value; a is the shared
 * instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import enums.EnumNumbers;

public final class lz implements nj_2 {
    public static final lz a = new lz();

    @Override
    public final boolean d(int number) {
        return EnumNumbers.forNumber(number) != 0;
    }
}
