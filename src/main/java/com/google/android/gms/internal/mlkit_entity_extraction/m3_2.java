/*
 * List iterator over the list d of an n3_2, built on k3_2, where every method calls a() before
 * touching the underlying iterator. Adding an element also raises owner.h.f, and calls owner.f()
 * when the list was empty before the add.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;
import java.util.ListIterator;

public final class m3_2 extends k3_2 implements ListIterator {
    public final n3_2 f;

    public m3_2(n3_2 owner) {
        super(owner);
        this.f = owner;
    }

    public m3_2(n3_2 owner, int index) {
        // Starts the underlying iterator at index, so the first next() returns the element at that
        // position.
        super(owner, (ListIterator) ((List) owner.d).listIterator(index));
        this.f = owner;
    }

    @Override
    public final void add(Object element) {
        n3_2 owner = this.f;
        // Emptiness is read before the add, since afterwards the list always has an element and
        // the first-element case would be missed.
        boolean wasEmpty = owner.isEmpty();
        this.a();
        ((ListIterator) this.c).add(element);
        owner.h.f++;
        if (wasEmpty) {
            owner.f();
        }
    }

    @Override
    public final boolean hasPrevious() {
        this.a();
        return ((ListIterator) this.c).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        this.a();
        return ((ListIterator) this.c).nextIndex();
    }

    @Override
    public final Object previous() {
        this.a();
        return ((ListIterator) this.c).previous();
    }

    @Override
    public final int previousIndex() {
        this.a();
        return ((ListIterator) this.c).previousIndex();
    }

    @Override
    public final void set(Object element) {
        this.a();
        ((ListIterator) this.c).set(element);
    }
}
