/*
 * Takes each list emitted for the documents screen and submits it to the fragment's list adapter,
 * which diffs and redraws the rows.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import app.ui.base.BindingListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterUpdater extends Lambda implements Function1 {

    public final FaxDocumentsFragment fragment;

    public AdapterUpdater(FaxDocumentsFragment faxDocumentsFragment) {
        super(1);
        this.fragment = faxDocumentsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List documents = (List) obj;
        // A null emission is skipped, and the adapter keeps its current list.
        if (documents != null) {
            BindingListAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.submitList(documents);
            } else {
                // The adapter is only set in onPostViewCreated, so an emission before that throws;
                // the following throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

}
