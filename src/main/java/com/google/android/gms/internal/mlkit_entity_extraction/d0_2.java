/*
 * Caches one asynchronous load and reads and parses the data behind a Uri. a() keeps a single
 * future in i and returns it to every caller until it finishes with an ExecutionException, at
 * which point the next call starts a fresh one. b(uri) opens the Uri through e, parses the stream
 * with c, and turns a missing file into c.a() unless e.g(uri) says otherwise.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class d0_2 implements n0_2 {
    public final Object g = new Object();
    public final m7_2 h = new m7_2();
    public c8_2 i = null;
    public final String a;
    public final c8_2 b;
    public final t0_2 c;
    public final k8_2 d;
    public final y00 e;
    public final ig_2 f;

    public d0_2(String a, y7_2 source, s0_2 c, Executor executor, y00 e, ig_2 f) {
        this.a = a;
        this.b = v7_2.i(source);
        this.c = c;
        this.d = new k8_2(executor);
        this.e = e;
        this.f = f;
    }

    public final c8_2 a() {
        // Lock g makes the check and the start one step, so concurrent callers share one future
        // instead of each starting its own load.
        synchronized (g) {
            Future current = this.i;
            // Only a completed future is inspected; a successful one stays cached and is returned
            // again.
            if (current != null && current.isDone()) {
                try {
                    v7_2.l(this.i);
                } catch (ExecutionException ex) {
                    // A failed load is dropped so that the next call starts a new one.
                    this.i = null;
                }
            }
            if (this.i == null) {
                // The new task runs through h on the executor wrapper d, and its future is wrapped
                // by v7_2.i before being cached.
                this.i = v7_2.i(h.a(p1_2.b(new dd.b_2(this, 2)), d));
            }
            return this.i;
        }
    }

    public final Object b(Uri uri) throws IOException {
        try {
            // Both resources close through try-with-resources, the stream before the span.
            try (f1_2 span = ig_2.d("Read ".concat(String.valueOf(a)));
                    InputStream stream = (InputStream) e.c(uri, new b20())) {
                return c.c().m().a(stream, c.b());
            } catch (FileNotFoundException notFound) {
                // A missing file is rethrown only when e.g(uri) is true; otherwise the result is
                // c.a().
                if (e.g(uri)) {
                    throw notFound;
                }
                return c.a();
            }
        } catch (IOException ex) {
            // Every IOException, including a FileNotFoundException rethrown by the inner catch, is
            // passed to p0_2.a before leaving.
            throw p0_2.a(e, uri, ex);
        }
    }
}
