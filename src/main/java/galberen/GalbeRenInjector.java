package galberen;

import com.zalrorio.bizcardreader.feature_camera.presentation.crop.GalbeRenFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Cast target for the component in GalbeRenHiltFragment.onAttach. inject runs there at most
 * once per fragment.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface GalbeRenInjector {
    void inject(GalbeRenFragment fragment);
}
