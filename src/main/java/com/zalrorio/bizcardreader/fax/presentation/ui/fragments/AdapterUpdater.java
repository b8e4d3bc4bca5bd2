package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import app.ui.base.BindingListAdapter;

import dq.k_2;
import dq.l_2;

import java.util.List;

import qp.t_2;

public final class AdapterUpdater extends l_2 implements cq.l_2 {

    public final FaxDocumentsFragment fragment;

    public AdapterUpdater(FaxDocumentsFragment faxDocumentsFragment) {
        super(1);
        this.fragment = faxDocumentsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List documents = (List) obj;
        // A null list is skipped, and the adapter keeps showing its current items.
        if (documents != null) {
            BindingListAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.submitList(documents);
            } else {
                // Reached only when setupList has not assigned the adapter yet. throw null raises
                // NullPointerException.
                k_2.m("adapter");
                throw null;
            }
        }
        return t_2.a;
    }

}
