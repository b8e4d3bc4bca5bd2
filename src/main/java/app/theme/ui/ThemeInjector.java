package app.theme.ui;

import com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme.ThemeFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The component is cast to this in onAttach. inject takes the fragment.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ThemeInjector {
    void inject(ThemeFragment fragment);
}
