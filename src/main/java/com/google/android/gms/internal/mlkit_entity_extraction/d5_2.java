/*
 * A read-only-style list of g elements taken from every second slot of array e, starting at offset
 * f.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Objects;

public final class d5_2 extends k4_2 {
    public final transient Object[] e;
    public final transient int f;
    public final transient int g;

    public d5_2(Object[] e, int f, int g) {
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public final Object get(int i) {
        y10.e(i, g);
        // Element i sits at slot f + 2i; for example, f=1 and i=2 read slot 5.
        int index = i + i + f;
        // A null slot throws NullPointerException instead of being returned.
        return Objects.requireNonNull(e[index]);
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final int size() {
        return g;
    }
}
