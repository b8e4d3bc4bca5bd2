/*
 * Binds the starred-tasks layout: an included toolbar with its own binding and a task list. The
 * static tables put the toolbar include at slot 1 and the list at slot 2, and the constructor
 * casts those slots into fields. Invalidation, the lifecycle owner and the pending check are all
 * passed on to the toolbar binding, so the two are refreshed together.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_star_task: the starred tasks: toolbar and list.
 */
public class FragmentStarTaskBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final NavToolbarTodoBinding navToolbar;
   public final androidx.recyclerview.widget.RecyclerView rvTasks;
   public long mDirtyFlags;

   public FragmentStarTaskBinding(DataBindingComponent component, View root) {
      // Three slots: the root at 0, the toolbar include at 1 and the list at 2, as the static
      // block sets them up.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
   }

   private FragmentStarTaskBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.navToolbar = (NavToolbarTodoBinding)views[1];
      // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
      // go through this one.
      setContainedBinding(this.navToolbar);
      this.rvTasks = (androidx.recyclerview.widget.RecyclerView)views[2];
      // -1 holds only until invalidateAll below sets the full-refresh bit 1.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentStarTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_star_task, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      // There are no expressions of its own here, so a pass clears the flag and then runs the
      // toolbar's pending bindings in the same pass.
      executeBindingsOn(this.navToolbar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Work still queued in the toolbar counts as pending for this binding too.
      if (this.navToolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // Invalidates the toolbar before scheduling, so the next pass refreshes both bindings.
      this.navToolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Keeps the toolbar on the same lifecycle owner as this layout.
      this.navToolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      // The root at index 0 holds the nav_toolbar_todo include, whose binding is placed in slot 1.
      sIncludes.setIncludes(0, new String[]{"nav_toolbar_todo"}, new int[]{1}, new int[]{R.layout.nav_toolbar_todo});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.rv_tasks, 2);
   }
}
