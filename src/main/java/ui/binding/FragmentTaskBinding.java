/*
 * Binds the task-list layout: an included toolbar with its own binding, two buttons and two lists,
 * none of them tied to data. The static tables map the toolbar include to slot 1 and the four
 * views to slots 2 to 5, and the constructor casts those slots into fields. Invalidation, the
 * lifecycle owner and pending checks are forwarded to the toolbar binding, and each pass runs the
 * toolbar's pending bindings after clearing this binding's flag.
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
 * Binding for fragment_task: the task list tab: its toolbar, the category chips, the sort and new-category buttons and the tasks.
 */
public class FragmentTaskBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final NavToolbarTodoBinding navToolbar;
   public final com.google.android.material.button.MaterialButton btnSort;
   public final com.google.android.material.button.MaterialButton btnAddCategory;
   public final androidx.recyclerview.widget.RecyclerView rvCategories;
   public final androidx.recyclerview.widget.RecyclerView rvTasks;
   public long mDirtyFlags;

   public FragmentTaskBinding(DataBindingComponent component, View root) {
      // Six slots: root 0, toolbar 1, sort button 2, add-category button 3, category list 4 and
      // task list 5.
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
   }

   private FragmentTaskBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.navToolbar = (NavToolbarTodoBinding)views[1];
      // Links the toolbar binding to this one as its container, so the toolbar's rebind requests
      // are routed through here.
      setContainedBinding(this.navToolbar);
      this.btnSort = (com.google.android.material.button.MaterialButton)views[2];
      this.btnAddCategory = (com.google.android.material.button.MaterialButton)views[3];
      this.rvCategories = (androidx.recyclerview.widget.RecyclerView)views[4];
      this.rvTasks = (androidx.recyclerview.widget.RecyclerView)views[5];
      // -1 sets every bit only until invalidateAll below replaces it with the full-refresh bit 1.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      // With no expressions in this layout, the pass serves to flush the toolbar binding inside
      // this binding's pass.
      executeBindingsOn(this.navToolbar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // A clear flag here is not enough, because the toolbar may still have work queued.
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
      // The toolbar is invalidated first so that the rebind requested next covers both bindings.
      this.navToolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The toolbar shares this layout's lifecycle owner.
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
      // The include table uses the same six slots that mapBindings is given.
      sIncludes = new ViewDataBinding.IncludedLayouts(6);
      sIncludes.setIncludes(0, new String[]{"nav_toolbar_todo"}, new int[]{1}, new int[]{R.layout.nav_toolbar_todo});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Each view id gets the slot that its field is cast from in the constructor.
      ids.put(R.id.btn_sort, 2);
      ids.put(R.id.btn_add_category, 3);
      ids.put(R.id.rv_categories, 4);
      ids.put(R.id.rv_tasks, 5);
   }
}
