/*
 * Makes sure a stored qr_2 record's timestamp is at least the minimum from the constructor. A
 * smaller timestamp is rewritten through owner.b.a; otherwise the step succeeds at once with TRUE.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class lx implements z6_2 {
    public final mx a;
    public final long b;
    public final nr c;

    public lx(mx owner, long minTimestamp, nr request) {
        this.a = owner;
        this.b = minTimestamp;
        this.c = request;
    }

    @Override
    public final c8_2 a(Object input) {
        qr_2 record = (qr_2) input;
        mx owner = this.a;
        owner.getClass();
        long stored = record.u();
        long minTimestamp = this.b;
        // Only a strictly larger minimum causes a write: stored 100 with minimum 150 writes 150,
        // while stored 150 with minimum 150 returns TRUE without writing.
        if (minTimestamp > stored) {
            dj_2 builder = (pr_2) record.i();
            // Copy the message before the first modification.
            if (builder.e) {
                builder.i();
                builder.e = false;
            }
            qr_2.F((qr_2) builder.d, minTimestamp);
            return owner.b.a(this.c, (qr_2) builder.g());
        }
        return v7_2.h(Boolean.TRUE);
    }
}
