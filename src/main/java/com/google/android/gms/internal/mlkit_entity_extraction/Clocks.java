/*
 * Picks one ci_2 clock at class load and exposes it as CLOCK: v1_2 when the nanosecond call works,
 * w1_2 otherwise.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.os.SystemClock;

public final class Clocks {
    public static final ci_2 CLOCK;

    // Probes elapsedRealtimeNanos() and falls back when it is unavailable.
    static {
        ci_2 helper;
        try {
            SystemClock.elapsedRealtimeNanos();
            helper = new v1_2();
        } catch (Throwable unused) {
            // This call sits outside the try, so if it also throws, class initialization fails.
            SystemClock.elapsedRealtime();
            helper = new w1_2();
        }
        CLOCK = helper;
    }
}
