package app.ui.base;

import com.zalrorio.bizcardreader.fax.presentation.ui.fragments.FaxFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * HiltBindingFragment casts its component to this type and injects FaxFragment once, on attach.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FaxFragmentInjector {
    void injectFaxFragment(FaxFragment fragment);
}
