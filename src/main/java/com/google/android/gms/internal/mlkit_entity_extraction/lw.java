/*
 * Builds, from the input er_2, a new message to which er_2.A applies the stored list.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.ArrayList;
import java.util.List;

public final class lw implements c2_2 {
    public final List a;

    public lw(ArrayList items) {
        // The list is kept by reference, so changes made to it before a later call are seen by
        // that call.
        this.a = items;
    }

    @Override
    public final Object a(Object input) {
        dj_2 builder = (br_2) ((er_2) input).i();
        // Copy the message before the first modification.
        if (builder.e) {
            builder.i();
            builder.e = false;
        }
        er_2.A((er_2) builder.d, this.a);
        return (er_2) builder.g();
    }
}
