/*
 * Supplies the fragment's argument Bundle to the lazy navigation-args reader, and fails loudly if
 * the fragment has no arguments.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Arguments are never defaulted: a fragment opened without a Bundle fails here on the
        // first read of its args, naming the fragment in the message.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
