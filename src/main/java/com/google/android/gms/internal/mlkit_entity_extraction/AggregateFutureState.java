/*
 * Shared state for a future that waits on several inputs: a volatile count of inputs still
 * outstanding, and a volatile set of exceptions already seen, which starts null. One static ci_2
 * helper is picked when the class loads. The code prefers an updater-based v6_2 and falls back to
 * w6_2 if building it throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AggregateFutureState extends l6_2 {
    public static final Logger LOGGER = Logger.getLogger(AggregateFutureState.class.getName());
    public static final ci_2 HELPER;

    public volatile Set<Throwable> seenExceptions = null;
    public volatile int remaining;

    static {
        ci_2 helper;
        Throwable th;
        try {
            helper = new v6_2(AtomicReferenceFieldUpdater.newUpdater(AggregateFutureState.class, Set.class, ""), AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, ""));
            th = null;
        } catch (Throwable th2) {
            th = th2;
            helper = new w6_2();
        }
        HELPER = helper;
        // The failure is logged only after HELPER is set, so class loading still completes with
        // the fallback in place.
        if (th != null) {
            LOGGER.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", th);
        }
    }

    public AggregateFutureState(int i) {
        this.remaining = i;
    }
}
