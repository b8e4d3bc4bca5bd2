/*
 * Pairs a yz scheduler with a vz task so the pair can sit in a Delayed queue and, when run, hands
 * both to yz.b.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable, Delayed {
    public final yz scheduler;
    public final vz task;

    public DelayedRunnable(yz taskScheduler, vz task) {
        this.scheduler = taskScheduler;
        this.task = task;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Delayed other) {
        // Every instance compares equal, so ordering among queued items is not decided here.
        return 0;
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // A zero delay reports the item as already due.
        return 0L;
    }

    @Override // java.lang.Runnable
    public final void run() {
        yz.b(this.scheduler, this.task);
    }
}
