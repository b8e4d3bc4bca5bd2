/*
 * An n4_2 base whose b() must not be reached. c_6() and values() both return the o4_2 view cached
 * in field d of owner j, which e() creates on first use.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Collection;

public abstract class d4_2 extends n4_2 {
    @Override
    public final e4_2 b() {
        throw new AssertionError("should never be called");
    }

    @Override
    public final e4_2 c_6() {
        // The cast means any subclass that is not a y4_2 throws ClassCastException here.
        y4_2 owner = ((y4_2) this).j;
        o4_2 view = owner.d;
        if (view == null) {
            view = owner.e();
            owner.d = view;
        }
        return view;
    }

    @Override
    public final Collection values() {
        y4_2 owner = ((y4_2) this).j;
        o4_2 view = owner.d;
        if (view == null) {
            view = owner.e();
            owner.d = view;
        }
        return view;
    }
}
