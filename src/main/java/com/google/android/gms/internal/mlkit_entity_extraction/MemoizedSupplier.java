/*
 * Wraps a w2_2 and calls its zza() until one call returns, then serves that cached result on every
 * later call. It uses double-checked locking on this instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.Serializable;
import java.util.Objects;

public final class MemoizedSupplier implements Serializable, w2_2 {
    /**
     * value and initialized are transient, so a deserialized copy starts uninitialized and asks
     * the delegate again.
     */
    public transient Object value;
    public final w2_2 delegate;
    public transient volatile boolean initialized;

    public MemoizedSupplier(w2_2 condition) {
        Objects.requireNonNull(condition);
        this.delegate = condition;
    }

    @Override
    public final String toString() {
        Object obj;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            obj = androidx.activity.q_2.c(new StringBuilder(valueOf.length() + 25), "<supplier that returned ", valueOf, ">");
        } else {
            obj = this.delegate;
        }
        String valueOf2 = String.valueOf(obj);
        return androidx.activity.q_2.c(new StringBuilder(valueOf2.length() + 19), "Suppliers.memoize(", valueOf2, ")");
    }

    @Override
    public final Object zza() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object t = this.delegate.zza();
                    this.value = t;
                    // initialized is written after value, so a thread that sees it true through
                    // the volatile read also sees the value.
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }
}
