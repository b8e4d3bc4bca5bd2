/*
 * Returns, each time it is invoked, the default view-model factory of the host activity, so view
 * models requested for the fragment are built the same way the activity builds them.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The activity is looked up on every call, so the result follows the fragment's current
        // host and not one captured at construction.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
