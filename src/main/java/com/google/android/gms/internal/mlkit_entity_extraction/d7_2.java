/*
 * An f7_2 task that gets a c8_2 from the y6_2 g. a() rejects a null future through y10.m, h()
 * passes its argument, cast to c8_2, to owner h through j, and b() describes the task by g's text.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Executor;

public final class d7_2 extends f7_2 {
    public final g7_2 h;
    public final y6_2 g;

    public d7_2(g7_2 owner, y6_2 g, Executor executor) {
        super(owner, executor);
        h = owner;
        this.g = g;
    }

    @Override
    public final Object a() throws Exception {
        y6_2 callable = this.g;
        c8_2 future = callable.zza_2();
        y10.m(future,
                "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
                callable);
        return future;
    }

    @Override
    public final String b() {
        return g.toString();
    }

    @Override
    public final void h(Object o) {
        h.j((c8_2) o);
    }
}
