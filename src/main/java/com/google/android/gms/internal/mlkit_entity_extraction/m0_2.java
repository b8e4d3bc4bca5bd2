/*
 * Coordinates reads and updates of a value owned by n0_2, using the owner's name a to label
 * tracing spans. Method a asks the owner directly once the load task f has finished; otherwise it
 * waits for f and transforms the result with f0_2. Method b queues a read of the current load
 * result and then the update on the m7_2 sequencer, and links that read to the update's outcome.
 * Both methods pass the fallback task b to v7_2.i before returning.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import callbacks.FutureListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class m0_2 {
    public final x0_2 f;
    public final Object g;
    /**
     * Listener list guarded by g; the constructor adds its e0_2 listener while holding that lock.
     */
    public List i;
    public final n0_2 c;
    public final c8_2 b;
    public final String a;
    public final x0_2 e;
    public final m7_2 d;
    public final ig_2 h;

    public m0_2(n0_2 owner, q6_2 fallbackTask) {
        h7_2 directExecutor;
        f = new x0_2(new j0_2((n_2) this), directExecutor = h7_2.INSTANCE);
        g = new Object();
        i = new ArrayList<>();
        this.c = owner;
        this.b = fallbackTask;
        a = ((d0_2) owner).a;
        e = new x0_2(new yx((d0_2) owner, 4), directExecutor);
        d = new m7_2();
        h = new ig_2(0);
        e0_2 listener = new e0_2(this, 0);
        synchronized (g) {
            i.add(listener);
        }
    }

    public final c8_2 a() {
        x0_2 loadTask = this.f;
        c8_2 result;
        // Once loading has finished, the owner answers directly and no span is opened.
        if (loadTask.f.isDone()) {
            result = ((d0_2) this.c).a();
        } else {
            String name = String.valueOf(a);
            // The span name is "Get " followed by a, so a null a gives "Get null".
            String spanName = name.length() != 0 ? "Get ".concat(name) : new String("Get ");
            h.getClass();
            f1_2 span = ig_2.d(spanName);
            try {
                result = v7_2.k(loadTask.a(), p1_2.c(new f0_2(this)), h7_2.INSTANCE);
                span.a(result);
            } catch (Throwable e) {
                // A failure while closing must not hide the original one.
                try {
                    span.close();
                } catch (Throwable closeError) {}
                throw e;
            }
            span.close();
        }
        v7_2.i(b);
        return v7_2.i(result);
    }

    public final c8_2 b(c2_2 function, Executor executor) {
        m7_2 sequencer = this.d;
        o1_2 transform = p1_2.c(new h0_2(function, 0));
        String name = String.valueOf(a);
        String spanName = name.length() != 0 ? "Update ".concat(name) : new String("Update ");
        h.getClass();
        f1_2 span = ig_2.d(spanName);
        c8_2 result;
        try {
            o6_2 current = f.a();
            androidx.lifecycle.j0_2 readTask = new androidx.lifecycle.j0_2(current);
            h7_2 directExecutor = h7_2.INSTANCE;
            // The read is queued before the update on the same sequencer, both on the direct
            // executor.
            sequencer.a(readTask, directExecutor);
            result = sequencer.a(p1_2.b(new r_2(this, current, transform, executor)), directExecutor);
            // Tie the pending read to the outcome of the update.
            if (!current.isDone()) {
                // An update that has already finished passes its state to current through n when
                // it is an o6_2, and otherwise cancels current without interrupting it if the
                // update was cancelled. An unfinished update gets one listener attached to both
                // futures.
                if (result.isDone()) {
                    if (result instanceof o6_2) {
                        ((o6_2) result).n(current);
                    } else if (result.isCancelled()) {
                        current.cancel(false);
                    }
                } else {
                    FutureListener listener = new FutureListener(result, 1, current);
                    result.b(listener, directExecutor);
                    current.b(listener, directExecutor);
                }
            }
            v7_2.i(b);
            span.a(result);
        } catch (Throwable e) {
            // A failure while closing must not hide the original one.
            try {
                span.close();
            } catch (Throwable closeError) {}
            throw e;
        }
        span.close();
        return result;
    }
}
