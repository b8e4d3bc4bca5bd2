package diary.lock;

import com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock.ForgetPasscodeFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The object generatedComponent() returns is cast to this type in inject().
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgetPasscodeComponent {
    void inject(ForgetPasscodeFragment fragment);
}
