/*
 * Parses a flag's string value into a Boolean by matching it against aw.b for true and aw.c for
 * false; any other string is logged as an error and yields null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

public final class m00 extends q00 {
    public m00(com.google.android.gms.internal.measurement.s5_2 source, String name, Boolean defaultValue) {
        super(source, name, defaultValue);
    }

    @Override
    public final Object a(Object input) {
        // The true pattern is tested first, so a string matching both patterns yields TRUE.
        if (aw.b.matcher((CharSequence) input).matches()) {
            return Boolean.TRUE;
        }

        if (aw.c.matcher((CharSequence) input).matches()) {
            return Boolean.FALSE;
        }

        String name = this.c();
        // The 28 covers "Invalid boolean value for " (26 characters) and ": " (2), so the builder
        // starts large enough for the whole message.
        int length = String.valueOf(name).length();
        String value = (String) input;
        Log.e("PhenotypeFlag",
                androidx.fragment.app.e0_2.c(new StringBuilder(value.length() + (length + 28)),
                "Invalid boolean value for ", name, ": ", value));
        return null;
    }
}
