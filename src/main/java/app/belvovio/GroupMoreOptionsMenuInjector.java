/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * GroupMoreOptionsMenuFragmentBase casts its component to and calls to inject a
 * GroupMoreOptionsMenuFragment.
 */
package app.belvovio;

import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.bottom_sheet.GroupMoreOptionsMenuFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupMoreOptionsMenuInjector {
    void inject(GroupMoreOptionsMenuFragment fragment);
}
