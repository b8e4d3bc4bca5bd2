package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import androidx.datastore.preferences.protobuf.h_2;
import androidx.fragment.app.Fragment;

import cq.a_2;

import dq.l_2;

/**
 * Supplies the creation extras for FaxViewModel. Construction only stores the fragment, so nothing
 * is read until invoke.
 */
public final class ActivityCreationExtrasProvider extends l_2 implements a_2 {

    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return h_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
