package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import a.d_2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cq.a_2;

import dq.l_2;

public final class ArgumentsProvider extends l_2 implements a_2 {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * A missing bundle fails here with IllegalStateException naming the fragment instead of
     * handing null to the caller.
     */
    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(d_2.b("Fragment ", fragment, " has null arguments"));
        }
        return arguments;
    }
}
