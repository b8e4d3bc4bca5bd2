package belvovio.ui;

import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.GroupDocumentFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * BaseBindingFragment casts the result of generatedComponent() to this type and calls inject() once on attach.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupDocumentFragmentComponent {
    void inject(GroupDocumentFragment fragment);
}
