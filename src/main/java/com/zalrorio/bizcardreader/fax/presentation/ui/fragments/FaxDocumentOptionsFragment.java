/*
 * Bottom-sheet fragment that reads its navigation arguments lazily, shares the activity-scoped
 * FaxViewModel with the documents list, and wires three buttons of its inflated binding to click
 * listeners that each receive this fragment.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.base.BindingBottomSheetFragment;

import com.zalrorio.bizcardreader.fax.presentation.viewModels.FaxViewModel;

import ui.binding.FragmentFaxDocumentOptionsBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import faxui.FaxDocumentOptionsArgs;
import faxui.SendFaxClickListener;
import faxui.DeleteFaxClickListener;

import listeners.OptionClickListener;

import androidx.navigation.NavArgsLazy;

public final class FaxDocumentOptionsFragment extends BindingBottomSheetFragment<FragmentFaxDocumentOptionsBinding> {

    public static final int STABILITY;

    /**
     * Resolved on first access from the fragment's Bundle through ArgumentsProvider, so reading it
     * on a fragment opened without arguments throws IllegalStateException.
     */
    public final NavArgsLazy<FaxDocumentOptionsArgs> navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(FaxDocumentOptionsArgs.class),
            new ArgumentsProvider(this)
    );

    /**
     * The store, extras and factory all come from the host activity, so this is the same
     * FaxViewModel instance that FaxDocumentsFragment gets in that activity; the value is only
     * created on first getValue, after attachment.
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

    public FaxDocumentOptionsFragment() {
        // The base class uses this inflater to create the options binding, which is why binding
        // can be cast to FragmentFaxDocumentOptionsBinding below.
        super(FragmentInflater.INSTANCE);
    }

    /**
     * Runs after the binding is inflated; each listener holds this fragment, so a click can reach
     * its arguments and view model. Calling it again replaces the previous listeners instead of
     * adding more.
     */
    @Override
    public final void onViewInitialized() {
        ((FragmentFaxDocumentOptionsBinding) this.binding)
                .optionButton.setOnClickListener(new OptionClickListener(this, 1));

        ((FragmentFaxDocumentOptionsBinding) this.binding)
                .firstOptionButton.setOnClickListener(new SendFaxClickListener(this, 0));

        ((FragmentFaxDocumentOptionsBinding) this.binding)
                .secondOptionButton.setOnClickListener(new DeleteFaxClickListener(this, 0));
    }

    @Override
    public final void initViews() {
    }

}
