package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import androidx.lifecycle.f1_2;

import app.ui.base.BindingBottomSheetFragment;

import com.google.android.play.core.appupdate.d_2;
import com.zalrorio.bizcardreader.fax.presentation.viewModels.FaxViewModel;

import ui.binding.FragmentFaxDocumentOptionsBinding;

import dq.b0_2;

import faxui.FaxDocumentOptionsArgs;
import faxui.FirstOptionClickListener;
import faxui.SecondOptionClickListener;

import listeners.OptionClickListener;

import s1.g_2;

public final class FaxDocumentOptionsFragment extends BindingBottomSheetFragment<FragmentFaxDocumentOptionsBinding> {

    public static final int STABILITY;

    /**
     * Arguments come from ArgumentsProvider, so opening this sheet without an arguments bundle
     * ends in IllegalStateException.
     */
    public final g_2 navArgs = new g_2(
            b0_2.a(FaxDocumentOptionsArgs.class),
            new ArgumentsProvider(this)
    );

    /**
     * Uses the same three activity-named providers as FaxDocumentsFragment, so both fragments
     * resolve FaxViewModel from the same store, extras and factory.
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

    public FaxDocumentOptionsFragment() {
        super(FragmentInflater.INSTANCE);
    }

    @Override
    public final void onViewInitialized() {
        ((FragmentFaxDocumentOptionsBinding) this.binding)
                .optionButton.setOnClickListener(new OptionClickListener(this, 1));

        ((FragmentFaxDocumentOptionsBinding) this.binding)
                .firstOptionButton.setOnClickListener(new FirstOptionClickListener(this, 0));

        ((FragmentFaxDocumentOptionsBinding) this.binding)
                .secondOptionButton.setOnClickListener(new SecondOptionClickListener(this, 0));
    }

    /**
     * Left empty because this sheet only reacts to button clicks.
     */
    @Override
    public final void initViews() {
    }

}
