/*
 * Maps an Exception to bz(false, null, exception), so a failure travels on as an ordinary value; a
 * is the shared instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class lv implements c2_2 {
    public static final lv a = new lv();

    @Override
    public final Object a(Object input) {
        Exception exception = (Exception) input;
        return new bz(false, null, exception);
    }
}
