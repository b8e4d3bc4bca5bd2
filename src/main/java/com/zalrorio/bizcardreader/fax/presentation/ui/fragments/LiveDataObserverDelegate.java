package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import androidx.lifecycle.Observer;

import cq.l_2;

import dq.g_2;
import dq.k_2;

public final class LiveDataObserverDelegate implements Observer, g_2 {

    public final l_2 function;

    public LiveDataObserverDelegate(AdapterUpdater adapterUpdater) {
        this.function = adapterUpdater;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final qp.a_2<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two delegates built around the
     * same function object compare equal.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof g_2)) {
            return k_2.a(this.function, ((g_2) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
