/*
 * Wraps a one-argument function as a LiveData Observer, passing each changed value on to it.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverDelegate implements Observer, FunctionAdapter {

    public final Function1 function;

    /**
     * Only AdapterUpdater is accepted here, although the field has the general Function1 type.
     */
    public LiveDataObserverDelegate(AdapterUpdater adapterUpdater) {
        this.function = adapterUpdater;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two observers count as equal when they wrap equal functions, whatever the wrapper instance,
     * so a fresh delegate around the same function matches an existing one.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    /**
     * Hashing on the wrapped function keeps this consistent with equals.
     */
    public final int hashCode() {
        return this.function.hashCode();
    }
}
