/*
 * Hilt entry point on the fragment component that exposes member injection for EditorFragment to
 * attach code.
 */
package app.editor;

import com.zalrorio.bizcardreader.feature_camera.presentation.edit.EditorFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EditorFragmentInjector {
    void inject(EditorFragment fragment);
}
