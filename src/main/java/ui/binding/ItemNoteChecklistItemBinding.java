/*
 * Binds one checklist line from two inputs: the item (bit 1, set by setItem) and a Boolean checked
 * state (bit 2, set by setChecked). invalidateAll sets bit 4, which counts as both inputs.
 * executeBindings copies and clears the flags under the lock, then updates two independent groups.
 * The item group sets the check icon and title text, and the checked group sets the action
 * button's icon and clickability. For example, setChecked(true) alone leaves flags at 2. Mask 5 is
 * then zero, so the item views stay as they are, while mask 6 matches and the action button
 * becomes clickable with ic_close.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem;

import adapters.BindingAdapters;
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

public final class ItemNoteChecklistItemBinding extends BaseChecklistItemBinding {

    public ItemNoteChecklistItemBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // A count of 4 gives slots 0 to 3. Slot 0 is the ConstraintLayout, slots 1 and 2 are the
        // ImageButtons, and slot 3 is the text input.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemNoteChecklistItemBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, (android.widget.ImageButton) bindings[1],
            (android.widget.ImageButton) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3]);
        this.mDirtyFlags = -1;
        this.checkButton.setTag(null);
        this.actionButton.setTag(null);
        this.titleInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies both mask 5 and mask 6, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(
        NoteChecklistItem Item
    ) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setChecked(
        Boolean Checked
    ) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoteChecklistItem Item = mItem;
        Boolean Checked = mChecked;
        boolean checked = false;
        String itemTitle = null;
        int checkIcon;

        // Mask 5 is the item bit or the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean itemCompleted;
            if (Item != null) {
                itemCompleted = Item.getCompleted();
                itemTitle = Item.getTitle();
            }
            else {
                // A null item shows the unselected check icon and empty title text.
                itemTitle = null;
                itemCompleted = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemCompleted) {
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 32L;
                }
            }
            checkIcon = itemCompleted ? R.drawable.ic_check_selected : R.drawable.ic_check_unselected;
        }
        else {
            checkIcon = 0;
        }

        int actionIcon;
        // Mask 6 is the checked bit or the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null Checked counts as false, which gives ic_menu and a button that is not
            // clickable.
            if (Checked != null) {
                checked = Checked;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (checked) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }
            actionIcon = checked ? R.drawable.ic_close : R.drawable.ic_menu;
        }
        else {
            actionIcon = 0;
        }

        // The icons computed as 0 in the else branches are never applied, because these writes use
        // the same masks.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageRes(this.checkButton, checkIcon);
            TextViewBindingAdapter.setText(this.titleInput, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setClickable(checked);
            BindingAdapters.setImageRes(this.actionButton, actionIcon);
        }
    }

    public long mDirtyFlags;
}
