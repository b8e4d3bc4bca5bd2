package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import adapters.FaxDocumentsAdapter;

import androidx.databinding.a_2;
import androidx.lifecycle.f1_2;

import com.google.android.play.core.appupdate.d_2;
import com.zalrorio.bizcardreader.fax.presentation.viewModels.FaxViewModel;

import ui.binding.FragmentFaxDocumentsBinding;

import dq.b0_2;

import app.ui.base.BindingFragment;
import faxui.DocumentDiffCallback;

public final class FaxDocumentsFragment extends BindingFragment<FragmentFaxDocumentsBinding> {

    public static final int STABILITY;

    public FaxDocumentsAdapter adapter;

    /**
     * Same providers as the options sheet, so both fragments resolve FaxViewModel from the same
     * sources.
     */
    public final f1_2 viewModel = d_2.m(
            this,
            b0_2.a(FaxViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityCreationExtrasProvider(this),
            new ActivityViewModelFactoryProvider(this)
    );

    static {
        STABILITY = 0;
    }

    public FaxDocumentsFragment() {
        super(DocumentsInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onPostViewCreated() {
        int i = 0;
        // Must run before the observe call below, because AdapterUpdater throws if the adapter is
        // still unset when a list arrives.
        adapter = new FaxDocumentsAdapter(new DocumentDiffCallback(this, i));
        ((FragmentFaxDocumentsBinding) binding).setAdapter(adapter);
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        a_2.b(((FaxViewModel) viewModel.getValue()).repository.observeFaxes()).observe(
                getViewLifecycleOwner(),
                new LiveDataObserverDelegate(new AdapterUpdater(this))
        );
    }

}
