/*
 * Shows the fax documents as a list: once the view exists it creates the list adapter, binds it to
 * the layout, and observes the repository's fax flow from the shared activity-scoped view model.
 * Each emission goes through LiveDataObserverDelegate to AdapterUpdater, which submits the list to
 * this adapter.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import adapters.FaxDocumentsAdapter;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.zalrorio.bizcardreader.fax.presentation.viewModels.FaxViewModel;

import ui.binding.FragmentFaxDocumentsBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.ui.base.BindingFragment;
import faxui.FaxPageClickListener;

public final class FaxDocumentsFragment extends BindingFragment<FragmentFaxDocumentsBinding> {

    public static final int STABILITY;

    /**
     * Null until onPostViewCreated, and replaced each time the view is recreated; AdapterUpdater
     * reads it and throws if it is still unset.
     */
    public FaxDocumentsAdapter adapter;

    /**
     * Scoped to the host activity, so it is shared with FaxDocumentOptionsFragment in that
     * activity.
     */
    public final Lazy<FaxViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(FaxViewModel.class),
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
        // The adapter must be assigned before the observer is registered, since LiveData can
        // deliver the latest value straight away.
        adapter = new FaxDocumentsAdapter(new FaxPageClickListener(this, 0));
        ((FragmentFaxDocumentsBinding) binding).setAdapter(adapter);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so an
        // adapter belonging to an old view is never fed after that.
        FlowLiveDataConversions.asLiveData(((FaxViewModel) viewModel.getValue()).repository.observeFaxes()).observe(
                getViewLifecycleOwner(),
                new LiveDataObserverDelegate(new AdapterUpdater(this))
        );
    }

}
