package app.calendar.ui;

import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Cast target for the component returned by generatedComponent() in CalendarBaseFragment. inject() runs at most
 * once per instance.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarFragmentInjector {
    void inject(CalendarFragment fragment);
}
