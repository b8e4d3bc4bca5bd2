/*
 * Orders fetches from one y6_2 source. next() bumps a call count and chains a new fetch after the
 * one started by the previous call. The first fetch runs via InitialFetch and later ones through a
 * serial executor, and next() returns a v0_2 for that attempt. Once finalResult is done, next()
 * returns it instead. nextIfNewer(i) starts a direct fetch only when neither the stored version
 * nor a pending attempt is newer than i.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import callables.InitialFetch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import sources.SourceHolder;
import tasks.ListenerTask;

public final class SequencedFetcher {
    public final SourceHolder sourceHolder;
    // High 32 bits hold the current version, low 32 bits count the calls to next().
    public final AtomicLong versions = new AtomicLong(((long) Integer.MIN_VALUE & 0xffffffffL) | ((long) Integer.MIN_VALUE << 32));
    public final AtomicReference pendingAttempt = new AtomicReference<>(null);
    public final AtomicReference lastFetch = new AtomicReference<>(null);
    public final k8_2 serialExecutor = new k8_2(h7_2.INSTANCE);
    public final l8_2 finalResult = new l8_2();

    public SequencedFetcher(y6_2 source, h7_2 directExecutor) {
        this.sourceHolder = new SourceHolder(source, directExecutor);
        this.finalResult.b(this.sourceHolder, h7_2.INSTANCE);
    }

    public final o6_2 next() {
        if (this.finalResult.isDone()) {
            return this.finalResult;
        }
        long j = this.versions.get();
        int i = (int) (j >>> 32);
        int i2 = (int) j;
        // Both halves start at Integer.MIN_VALUE. The first call stores count -2147483647 and
        // keeps the version, and the 32-bit mask stops a wrapping count from touching the version.
        while (!this.versions.compareAndSet(j, ((i2 + 1) & 4294967295L) | ((long) i << 32))) {
            j = this.versions.get();
            i = (int) (j >>> 32);
            i2 = (int) j;
        }
        l8_2 promise = new l8_2();
        // getAndSet makes this promise the new tail, so the next call chains onto it.
        c8_2 previous = (c8_2) this.lastFetch.getAndSet(promise);
        n7_2 fetch;
        if (previous == null) {
            m1_2 callable = p1_2.b(new InitialFetch(this, i));
            Executor executor = h7_2.INSTANCE;
            o8_2 task = new o8_2(callable);
            fetch = task;
            executor.execute(task);
        } else {
            fetch = v7_2.g(previous, Throwable.class, p1_2.c(new u0_2(this, i)), this.serialExecutor);
        }
        promise.j(fetch);
        v0_2 attemptFuture = new v0_2(this, i);
        promise.b(new ListenerTask(2, this, promise, attemptFuture), h7_2.INSTANCE);
        return attemptFuture;
    }

    public final o6_2 nextIfNewer(int i) {
        AtomicLong versions = this.versions;
        if (((int) (versions.get() >>> 32)) > i) {
            return new w7_2();
        }
        w0_2 attempt = new w0_2(i);
        AtomicReference pending = this.pendingAttempt;
        while (true) {
            w0_2 attempt2 = (w0_2) pending.get();
            // A pending attempt for a higher version wins; one for i or lower is replaced.
            if (attempt2 != null && attempt2.j > i) {
                return new w7_2();
            }
            boolean swapped;
            do {
                swapped = pending.compareAndSet(attempt2, attempt);
            } while (!swapped && pending.get() == attempt2);
            if (swapped) {
                break;
            }
        }
        // The version is checked again after publishing, since it may have moved during the swap.
        // The attempt is then cancelled and removed only if it is still pending.
        if (((int) (versions.get() >>> 32)) > i) {
            attempt.cancel(true);
            while (!pending.compareAndSet(attempt, null) && pending.get() == attempt) {
            }
            return attempt;
        }
        SourceHolder holder = this.sourceHolder;
        y6_2 source = (y6_2) holder.source;
        Executor executor = (Executor) holder.executor;
        if (source != null && executor != null) {
            m1_2 callable = p1_2.b(source);
            o8_2 task = new o8_2(callable);
            executor.execute(task);
            attempt.j(task);
        } else {
            attempt.j(this.finalResult);
        }
        return attempt;
    }
}
