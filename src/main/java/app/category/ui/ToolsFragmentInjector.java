package app.category.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Cast target for the component returned by generatedComponent(). inject() runs at most once per
 * fragment instance.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ToolsFragmentInjector {
    void inject(ToolsFragment fragment);
}
