/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared with
 * every fragment of that activity rather than kept per fragment.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached yet, so the lazy view model must
        // not be read earlier.
        return fragment.requireActivity().getViewModelStore();
    }
}
