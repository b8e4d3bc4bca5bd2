/*
 * An l6_2 whose constructor immediately passes the given Throwable to p.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class FailedFuture extends l6_2 {
    public FailedFuture(Throwable th) {
        p(th);
    }
}
