package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import a0.e_2;

import androidx.fragment.app.Fragment;

import cq.a_2;

import dq.l_2;

/**
 * Supplies the factory for FaxViewModel. Like its two siblings, it holds the fragment until
 * invoke.
 */
public final class ActivityViewModelFactoryProvider extends l_2 implements a_2 {

    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return e_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
