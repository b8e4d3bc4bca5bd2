/*
 * Routes a view click to one of several unrelated screens, picked by the integer type code given
 * at construction, with target holding the object that handles it. Each case casts target to the
 * class that case expects, so a type and target that do not match fail with ClassCastException on
 * click. Most cases first run a Kotlin null check on target, which throws NullPointerException for
 * a null target. Codes 0 to 7 have their own cases, and every other value, negative ones included,
 * falls to the dialog-dismiss default.
 */
package app.editor;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.zalrorio.bizcardreader.feature_camera.presentation.edit.EditorFragment;
import com.zalrorio.bizcardreader.feature_docs.presentation.document_list.DocsListFragment;
import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.bottom_sheet.GroupShareMenuFragment;
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock.DiarySecurityQuestionFragment;
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text.CreateNoteTextActivity;
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.cloud_sync.CloudSyncFragment;
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.OrderType;
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.SortingOrder;
import com.zalrorio.bizcardreader.todo_diary.task.presentation.task.TaskFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import dialog.DismissibleDialogFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import menu.PopupMenuClickListener;

import sync.CloudSyncTask;

import ui.binding.DialogCreateNewFolderBinding;

import util.DateUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch case in onClick and stays fixed for the listener's lifetime.
     */
    public final int type;
    /**
     * Receiver of the click, typed loosely so one listener class serves every case; its runtime
     * class must match the case picked by type.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                EditorFragment editorFragment = (EditorFragment) target;
                Intrinsics.checkNotNullParameter(editorFragment, "this$0");
                editorFragment.onActionClicked();
                return;
            case 1:
                DocsListFragment docsListFragment = (DocsListFragment) target;
                Intrinsics.checkNotNullParameter(docsListFragment, "this$0");
                // The binding and the dialog are checked separately. A null binding throws
                // UninitializedPropertyAccessException before anything is shown, while a null edit
                // text only skips the prefill and the dialog is still shown.
                DialogCreateNewFolderBinding createNewFolderDialogBinding = docsListFragment.createNewFolderDialogBinding;
                if (createNewFolderDialogBinding != null) {
                    TextView editText = createNewFolderDialogBinding.inputField.getEditText();
                    if (editText != null) {
                        Context requireContext = docsListFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Prefills the folder name from the current time. Because setText
                        // overwrites the field, each opening proposes a fresh name instead of
                        // keeping what was typed before.
                        editText.setText(DateUtils.getDefaultFolderName(requireContext, DateUtils.formatDate(Calendar.getInstance().getTimeInMillis())));
                    }
                    Dialog dialog = docsListFragment.createNewFolderDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("createNewFolderDialog");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("createNewFolderDialogBinding");
                throw null;
            case 2:
                GroupShareMenuFragment groupShareMenuFragment = (GroupShareMenuFragment) target;
                Intrinsics.checkNotNullParameter(groupShareMenuFragment, "this$0");
                Dialog dialog2 = groupShareMenuFragment.pdfPasswordDialog;
                if (dialog2 != null) {
                    // Only dismisses the PDF password dialog. A dialog that was never created
                    // throws instead of being ignored.
                    dialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfPasswordDialog");
                    throw null;
                }
            case 3:
                DiarySecurityQuestionFragment diarySecurityQuestionFragment = (DiarySecurityQuestionFragment) target;
                Intrinsics.checkNotNullParameter(diarySecurityQuestionFragment, "this$0");
                // Hands the click to the activity's back handling, so the same navigation as the
                // system back button applies.
                diarySecurityQuestionFragment.requireActivity().onBackPressed();
                return;
            case 4:
                CreateNoteTextActivity createNoteTextActivity = (CreateNoteTextActivity) target;
                Intrinsics.checkNotNullParameter(createNoteTextActivity, "this$0");
                createNoteTextActivity.finish();
                return;
            case 5:
                CloudSyncFragment cloudSyncFragment = (CloudSyncFragment) target;
                Intrinsics.checkNotNullParameter(cloudSyncFragment, "this$0");
                // Starts the sync in the fragment's lifecycle scope on the IO dispatcher. The work
                // runs off the main thread, is cancelled when the fragment's lifecycle is
                // destroyed, and the click returns at once without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cloudSyncFragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CloudSyncTask(cloudSyncFragment, null));
                return;
            case 6:
                TaskFragment taskFragment = (TaskFragment) target;
                Intrinsics.checkNotNullParameter(taskFragment, "this$0");
                // This case always sorts tasks by date in ascending order; it offers no other sort
                // choice.
                taskFragment.applySortingOrder(new SortingOrder.ByDate(OrderType.Ascending.INSTANCE));
                return;
            case 7:
                PopupMenuClickListener popupMenuClickListener = (PopupMenuClickListener) target;
                popupMenuClickListener.getClass();
                // Builds a new popup on every click, anchored to the clicked view; the third
                // argument is the popup gravity value, passed through as is.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view, 83);
                PopupMenuClickListener.Callback callback = popupMenuClickListener.callback;
                if (callback != null) {
                    // The callback gets the fresh, empty menu before it is shown, so it can add or
                    // change items; with no callback an empty menu is shown.
                    callback.onPrepareMenu(popupMenu);
                }
                boolean shown;
                // PopupMenu.show() throws this same IllegalStateException when there is no anchor.
                popupMenu.show();
                shown = true;
                if (shown) {
                    // onMenuShown runs only after show has returned, so it can rely on the popup
                    // being open; with no callback the click simply ends.
                    PopupMenuClickListener.Callback shownCallback = popupMenuClickListener.callback;
                    if (shownCallback != null) {
                        shownCallback.onMenuShown();
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            default:
                // Dismisses the dialog fragment held in target; any type code outside 0 to 7
                // reaches this case.
                androidx.fragment.app.DialogFragment dialogFragment = (DismissibleDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
        }
    }
}
