/*
 * Drives the toolbar title and the list state through three dirty bits: 0x2 from setState(), 0x4
 * from invalidateAll(), and the all-ones start value. executeBindings() reads and clears the flags
 * under the lock. It sets the title only on 0x4 and pushes the state on 0x2 or 0x4, then runs the
 * included toolbar's own pending bindings. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to the toolbar, so the toolbar and this binding refresh together.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import state.CompletedTasksAdapter;
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for the empty completed-task layout: an included toolbar plus a list whose content comes
 * from a CompletedTasksAdapter.
 */
public final class FragmentCompletedTaskBinding extends BaseEmptyCompletedTaskBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots, 0 to 5. This count must match the 6 passed to mapBindings() in the public constructor,
        // and must cover the highest slot cast below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"nav_toolbar_todo"}, new int[]{2}, new int[]{R.layout.nav_toolbar_todo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_completed_task, 3);
        sViewsWithIds.put(R.id.tv_no_completed_task, 4);
        sViewsWithIds.put(R.id.empty_completed_task_group, 5);
    }


    public long mDirtyFlags;

    public FragmentCompletedTaskBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public static FragmentCompletedTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_completed_task with the default DataBindingComponent; attachToParent
        // decides whether the inflated root is added to parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_completed_task, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    private FragmentCompletedTaskBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, (NavToolbarTodoBinding) bindings[2],
            (androidx.constraintlayout.widget.Group) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        // Starts with all bits set. The invalidateAll() call at the end of the constructor replaces this with
        // 0x4.
        this.mDirtyFlags = -1;
        // Link the included toolbar binding back to this binding
        if (this.navToolbar != null) {
            setContainedBinding(this.navToolbar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full refresh also redoes the toolbar's own
        // bindings and not only the title set here.
        navToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, so a caller that waits on
        // hasPendingBindings() also waits for the toolbar.
        if (navToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setState(
        CompletedTasksAdapter State
    ) {
        this.mState = State;
        synchronized (this) {
            // Bit 0x2 marks only the state; executeBindings() picks it up through mask 0x6.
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
        CompletedTasksAdapter State = mState;
        if ((dirtyFlags & 0x4L) != 0) {
            navToolbar.setTitle(R.string.title_completed_tasks);
        }
        // 0x6 is 0x2 plus 0x4, so the state is pushed after setState() or after a full invalidate.
        // For example, after construction the flags are 0x4, so both the title and whatever mState
        // holds are applied in the first pass.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setState(list, State);
        }
        // Runs after the title was set above, so a title change reaches the toolbar's views in
        // this same pass.
        executeBindingsOn(navToolbar);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so any live data it observes follows this
        // fragment's lifecycle.
        navToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
