/*
 * Returns, each time it is invoked, the default view-model creation extras of the activity that
 * hosts the fragment, so that a view model scoped to that activity can be created.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is detached, so this
        // must only run once the fragment is attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
