/*
 * Connects a dialog's two outcomes to the group more-options bottom sheet: cancelling just
 * dismisses the dialog, while confirming closes the sheet and reports DialogConfirmed to the
 * sheet's view model.
 */
package app.belvovio;

import android.content.DialogInterface;

import app.dialog.DialogActionListener;

import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.BelvoVioEvent;
import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.bottom_sheet.GroupMoreOptionsMenuFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMoreOptionsDialogListener implements DialogActionListener {
    public final GroupMoreOptionsMenuFragment fragment;

    public GroupMoreOptionsDialogListener(GroupMoreOptionsMenuFragment groupMoreOptionsMenuFragment) {
        this.fragment = groupMoreOptionsMenuFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    @Override
    public final void onConfirm(Integer value) {
        // The sheet is dismissed first and the event is sent after, through the view model of the
        // same fragment instance held since construction.
        GroupMoreOptionsMenuFragment groupMoreOptionsMenuFragment = this.fragment;
        groupMoreOptionsMenuFragment.dismiss();
        groupMoreOptionsMenuFragment.getViewModel().onEvent(BelvoVioEvent.DialogConfirmed.INSTANCE);
    }
}
