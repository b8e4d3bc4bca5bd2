/*
 * Binds one task row. setTask stores a Task and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the lock. If either bit is set, it reads the
 * title, the flags and the timestamps from the task and turns them into icons, text and
 * visibilities for eight views: the complete and star buttons, the repeat and subtask icons, the
 * end-time, start-time and title texts. No view is touched when neither bit is set.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrorio.bizcardreader.core.utils.DateTimeUtils;
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task;

import adapters.BindingAdapters;
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

public final class ItemTaskBinding extends BaseTaskItemBinding {

    public ItemTaskBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // A count of 8 gives slots 0 to 7. Slot 0 is the ConstraintLayout, slots 1 and 2 are the
        // ImageButtons, slots 3 to 5 are the text views, and slots 6 and 7 are the image views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemTaskBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, (android.widget.ImageButton) bindings[1],
            (android.widget.ImageButton) bindings[2], (android.widget.ImageView) bindings[6],
            (android.widget.ImageView) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[5],
            (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.completeButton.setTag(null);
        this.starButton.setTag(null);
        this.repeatIcon.setTag(null);
        this.subtaskIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.endTimeText.setTag(null);
        this.startTimeText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit. The task is still read, because executeBindings() tests 0x3, which covers both
            // 0x1 and 0x2.
            mDirtyFlags = 0x2L;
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
    public final void setTask(
        Task Task
    ) {
        this.mTask = Task;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    public static ItemTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates item_task with the default binding component, attaching it to parent only when
        // attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_task, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Task task = mTask;
        String taskTitle;
        String startTimeString;
        String endTimeString;
        int completeIcon;
        int starIcon;
        int repeatVisibility;
        int subtaskVisibility;
        int endTimeVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean hasSubTask;
            long endTimestamp;
            boolean star;
            int repeatTask;
            boolean completed;
            long startTimestamp;
            if (task != null) {
                hasSubTask = task.getHasSubTask();
                endTimestamp = task.getEndTimestamp();
                taskTitle = task.getTitle();
                star = task.getStar();
                repeatTask = task.getRepeatTask();
                startTimestamp = task.getStartTimestamp();
                completed = task.getCompleted();
            }
            else {
                // With no task the end timestamp is 0, not -1, and repeatTask is 0, not -1. So the
                // end time and the repeat icon both stay visible, with the end time formatted from
                // 0.
                endTimestamp = 0L;
                startTimestamp = 0L;
                taskTitle = null;
                completed = false;
                hasSubTask = false;
                star = false;
                repeatTask = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasSubTask ? 32L : 16L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= star ? 512L : 256L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= completed ? 128L : 64L;
            }
            // 0 = visible, 8 = gone
            subtaskVisibility = hasSubTask ? 0 : 8;
            // -1 marks a task without an end time
            boolean isEndTimeEmpty = endTimestamp == -1L;
            // The end time uses a time-only pattern and is then placed inside the end_time_format
            // string.
            String endTime = DateTimeUtils.convertLongToTime("hh:mm aaa", endTimestamp);
            starIcon = star ? R.drawable.ic_star_full_filled : R.drawable.ic_star_not_filled;
            // -1 marks a task that does not repeat
            boolean noRepeat = repeatTask == -1;
            // The start time uses a pattern that also includes the weekday, the date and the year.
            startTimeString = DateTimeUtils.convertLongToTime("EEE, MMM d, yyyy, hh:mm aaa", startTimestamp);
            completeIcon = completed ? R.drawable.ic_check_selected : R.drawable.ic_check_unselected;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isEndTimeEmpty ? 8L : 4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noRepeat ? 2048L : 1024L;
            }
            // A -1 end timestamp hides the end-time view, but its text is still formatted from -1
            // and set.
            endTimeVisibility = isEndTimeEmpty ? 8 : 0;
            // The string is resolved through the end-time view's own resources.
            endTimeString = this.endTimeText.getResources().getString(R.string.end_time_format, endTime);
            repeatVisibility = noRepeat ? 8 : 0;
        }
        else {
            // These defaults are never written to the views, because the writes below use the same
            // mask of 3.
            endTimeString = null;
            startTimeString = null;
            taskTitle = null;
            repeatVisibility = 0;
            completeIcon = 0;
            subtaskVisibility = 0;
            endTimeVisibility = 0;
            starIcon = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageRes(this.completeButton, completeIcon);
            BindingAdapters.setImageRes(this.starButton, starIcon);
            this.repeatIcon.setVisibility(repeatVisibility);
            this.subtaskIcon.setVisibility(subtaskVisibility);
            TextViewBindingAdapter.setText(this.endTimeText, endTimeString);
            this.endTimeText.setVisibility(endTimeVisibility);
            TextViewBindingAdapter.setText(this.startTimeText, startTimeString);
            TextViewBindingAdapter.setText(this.titleText, taskTitle);
        }
    }

    public long mDirtyFlags;
}
