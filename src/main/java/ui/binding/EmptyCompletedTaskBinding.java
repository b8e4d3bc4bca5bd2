package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import state.CompletedTasksState;
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for the empty completed-task layout: an included toolbar plus a list whose content comes
 * from a CompletedTasksState.
 */
public final class EmptyCompletedTaskBinding extends BaseEmptyCompletedTaskBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots, 0 to 5. This count must match the 6 passed to u() in the public constructor,
        // and must cover the highest slot cast below.
        sIncludes = new ViewDataBinding.c_2(6);
        sIncludes.a(0, new int[]{2}, new int[]{R.layout.nav_toolbar_todo}, new String[]{"nav_toolbar_todo"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_completed_task, 3);
        sViewsWithIds.put(R.id.tv_no_completed_task, 4);
        sViewsWithIds.put(R.id.empty_completed_task_group, 5);
    }


    /**
     * Flag bits: 0x2 marks a new state and 0x4 a full refresh.
     */
    public long mDirtyFlags;

    public EmptyCompletedTaskBinding(
        androidx.databinding.d_2 bindingComponent,
        View root
    ) {
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EmptyCompletedTaskBinding(
        androidx.databinding.d_2 bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, (NavToolbarTodoBinding) bindings[2],
            (androidx.constraintlayout.widget.Group) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        // Starts with all bits set. The s() call at the end of the constructor replaces this with
        // 0x4.
        this.mDirtyFlags = -1;
        // Link the included toolbar binding back to this binding
        if (this.navToolbar != null) {
            this.navToolbar.s = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        s();
    }

    @Override
    public final void s() {
        synchronized (this) {
            // This is an assignment, so a pending 0x2 is dropped. That is harmless because the
            // list update checks 0x6, which 0x4 also matches.
            mDirtyFlags = 0x4L;
        }
        navToolbar.s();
        v();
    }

    @Override
    public final boolean q() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navToolbar.q()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setState(
        CompletedTasksState State
    ) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        g();
        v();
    }

    @Override
    public final void m() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under one lock, so a setter that runs after this keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompletedTasksState State = mState;
        if ((dirtyFlags & 0x4L) != 0) {
            navToolbar.setTitle(R.string.title_completed_tasks);
        }
        // 0x6 = 0x4 | 0x2, so the list is rebound on a full refresh or on a new state. State is
        // null if setState has not run.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setState(list, State);
        }
        navToolbar.n();
    }

    @Override
    public final void x(androidx.lifecycle.b0_2 lifecycleOwner) {
        // The lifecycle owner goes to the parent first, then to the included toolbar.
        super.x(lifecycleOwner);
        navToolbar.x(lifecycleOwner);
    }
}
