/*
 * Takes a g2_2 result and rebuilds the stored group key with j(true). It then asks manager.b.d for
 * that key and the stored conditions, and maps the outcome on manager.f through a qu built from
 * the input value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class lu implements z6_2 {
    public final vu a;
    public final ir_2 b;
    public final rq_2 c;

    public lu(vu manager, ir_2 fileGroup, rq_2 conditions) {
        this.a = manager;
        this.b = fileGroup;
        this.c = conditions;
    }

    @Override
    public final c8_2 a(Object input) {
        g2_2 value = (g2_2) input;
        vu manager = this.a;
        manager.getClass();
        hr_2 builder = (hr_2) this.b.i();
        builder.j(true);
        ir_2 groupKey = (ir_2) builder.g();
        return v7_2.j(manager.b.d(groupKey, this.c), p1_2.a(new qu(value, 0)), manager.f);
    }
}
