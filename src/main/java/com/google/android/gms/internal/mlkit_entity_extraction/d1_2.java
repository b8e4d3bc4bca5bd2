/*
 * Builds a chain of named y0_2 nodes in which each child copies its parent's exception from F()
 * and carries a flag g. The root takes c1_2.g and starts with g false. T0 creates a child whose
 * flag is set when z is true or the parent's flag is already set.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.WeakHashMap;

public final class d1_2 extends y0_2 implements a1_2 {
    public final Exception f;
    public final boolean g;

    public d1_2(String s, g1_2 params) {
        super(b1_2.c.b(), s);
        y10.o(params.b);
        f = c1_2.g;
        g = false;
    }

    @Override
    public final Exception F() {
        return f;
    }

    @Override
    public final d1_2 T0(String s, g1_2 params, boolean z) {
        boolean g = this.g;
        if (z && !g) {
            WeakHashMap map = t1_2.a;
        }
        // The expression reduces to z || g; for example, a parent with g false and z true gives a
        // child with g true.
        boolean z1 = z && !g || g;
        return new d1_2(s, this, params, z1);
    }

    @Override
    public final d1_2 n(String s, g1_2 params) {
        return T0(s, params, true);
    }

    public d1_2(String s, a1_2 parent, g1_2 params, boolean g) {
        super(s, parent);
        y10.o(params.b);
        f = parent.F();
        this.g = g;
    }
}
