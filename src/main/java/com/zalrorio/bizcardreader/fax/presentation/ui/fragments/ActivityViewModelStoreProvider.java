package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.fragment.app.Fragment;

import cq.a_2;

import dq.l_2;

/**
 * Only stores the fragment, so the store is looked up when invoke runs, not at construction.
 */
public final class ActivityViewModelStoreProvider extends l_2 implements a_2 {

    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return e_2.c(fragment, "requireActivity().viewModelStore");
    }
}
