/*
 * Adapts the static inflate method of the options binding to a three-argument function object,
 * which the options fragment passes to its base class so the bottom sheet can inflate its view
 * binding.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentFaxDocumentOptionsBinding;


/**
 * Singleton handed to the fragment's base constructor. invoke takes inflater, parent and attachToParent
 * in that order and returns the options binding.
 */
public final class FragmentInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Holds no state, so one shared instance is passed to every options fragment.
     */
    public static final FragmentInflater INSTANCE = new FragmentInflater();

    public FragmentInflater() {
        // These super arguments describe the referenced inflate method for reflection, naming and
        // equality checks; they play no part in the call that invoke makes.
        super(3, FragmentFaxDocumentOptionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalrorio/bizcardreader/databinding/FragmentFaxDocumentOptionsBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // A null third argument would throw NullPointerException when it is unboxed.
        boolean attachToParent = (Boolean) p2;
        // Only the inflater must be non-null; parent may be null when the view is not attached at
        // creation.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentFaxDocumentOptionsBinding.inflate(inflater, parent, attachToParent);
    }
}
