/*
 * Wraps activity_todo_main, whose root drawer holds the included nav_content_todo layout and a
 * navigation view. The include table lets mapBindings create the child binding in slot 1, and this
 * binding passes each lifecycle step on to it. invalidateAll invalidates the child,
 * executeBindings runs it, hasPendingBindings asks it and setLifecycleOwner hands the owner down.
 * The parent has no variables of its own, so its dirty bit only records that a pass is due.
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
 * Binding for activity_todo_main: the to-do app: the drawer with the content (nav host, bottom navigation, add button) and the navigation view.
 */
public class ActivityTodoMainBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final NavContentTodoBinding navContent;
   public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
   public final com.google.android.material.navigation.NavigationView navView;
   public long mDirtyFlags;

   public ActivityTodoMainBinding(DataBindingComponent component, View root) {
      // Four slots: the drawer root at 0, the included content binding at 1 and the navigation
      // view at 3.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
   }

   private ActivityTodoMainBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.navContent = (NavContentTodoBinding)views[1];
      // Registers this binding as the child's container, so the child's rebind requests are routed
      // through this binding.
      setContainedBinding(this.navContent);
      this.drawerLayout = (androidx.drawerlayout.widget.DrawerLayout)views[0];
      this.navView = (com.google.android.material.navigation.NavigationView)views[3];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static ActivityTodoMainBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityTodoMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_todo_main, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      // The included binding's pending work runs as part of this pass, after the parent's flags
      // are cleared.
      executeBindingsOn(this.navContent);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included layout also counts, so a caller waiting on this binding waits
      // for both.
      if (this.navContent.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // The child is invalidated before requestRebind, so the scheduled pass finds both dirty.
      this.navContent.invalidateAll();
      this.requestRebind();
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The same owner is handed to the included binding, so both observe under one lifecycle.
      this.navContent.setLifecycleOwner(lifecycleOwner);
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
      sIncludes = new ViewDataBinding.IncludedLayouts(4);
      // Slot 0, the root, contains the nav_content_todo include, and its binding goes to slot 1.
      sIncludes.setIncludes(0, new String[]{"nav_content_todo"}, new int[]{1}, new int[]{R.layout.nav_content_todo});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.nav_view, 3);
   }
}
