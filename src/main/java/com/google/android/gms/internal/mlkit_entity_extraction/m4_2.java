/*
 * Collects key-value pairs in one flat array, with keys at even and values at odd positions, and
 * b() hands the count and the array to e5_2.h. A non-null c makes b() throw what c.a() returns,
 * checked again after e5_2.h, which receives this builder.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Arrays;

public class m4_2 {
    public l4_2 c;
    public Object[] a;
    public int b;

    public m4_2(int capacity) {
        this.a = new Object[capacity + capacity];
        this.b = 0;
    }

    public void a(Object key, Object value) {
        int count = this.b;
        // Each entry takes two slots: with capacity 2 the array has 4 slots, and a third put needs
        // 6, so the array grows.
        int required = (count + 1) * 2;
        Object[] current = this.a;
        if (required > current.length) {
            this.a = Arrays.copyOf(current, ci_2.e(current.length, required));
        }

        v7_2.d(key, value);
        Object[] entries = this.a;
        int index = count + count;
        entries[index] = key;
        entries[index + 1] = value;
        this.b = count + 1;
    }

    public final e5_2 b() {
        if (this.c != null) {
            throw this.c.a();
        }

        e5_2 result = e5_2.h(this.b, this.a, this);
        if (this.c != null) {
            throw this.c.a();
        }

        return result;
    }
}
