package notifications.ui;

import com.zalrorio.bizcardreader.todo_diary.settings.presentation.notifications.NotificationsFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The component from generatedComponent() is cast to this type before inject() is called.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentEntryPoint {

    void inject(NotificationsFragment fragment);

}
