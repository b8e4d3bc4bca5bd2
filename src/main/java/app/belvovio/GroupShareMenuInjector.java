/*
 * Declares the fragment-component entry point whose inject method GroupShareMenuFragmentBase calls
 * on first attach to inject a GroupShareMenuFragment.
 */
package app.belvovio;

import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.bottom_sheet.GroupShareMenuFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupShareMenuInjector {
    void inject(GroupShareMenuFragment fragment);
}
