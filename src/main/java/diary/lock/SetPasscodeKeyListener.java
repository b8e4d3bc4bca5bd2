/*
 * Links the passcode keypad to the set-passcode screen. KeyAdapter calls it through
 * ItemClickListener when a key is tapped, and it forwards the key's string to the fragment's view
 * model.
 */
package diary.lock;

import app.ui.base.ItemUpdateListener;

import com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock.SetDiaryPasscodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SetPasscodeKeyListener implements ItemUpdateListener {
    public final SetDiaryPasscodeFragment fragment;

    public SetPasscodeKeyListener(SetDiaryPasscodeFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onItemUpdated(int index, Object item) {
        String str = (String) item;
        SetDiaryPasscodeFragment f = this.fragment;
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter(str, "item");
        // Each tap appends exactly one string to the passcode through the view model.
        f.viewModel().addPasscodeDigit(str);
    }
}
