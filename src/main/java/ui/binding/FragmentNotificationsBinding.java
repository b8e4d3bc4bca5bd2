/*
 * Binds the notification settings layout: an included toolbar binding, a time label and a
 * pick-time button. setSelectedTime stores a value, marks bit 2 and requests a rebind.
 * executeBindings then formats that value into tvTime and runs the toolbar's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the toolbar, so the two
 * bindings refresh together.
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
 * Binding for fragment_notifications: the notification settings: the daily diary prompt's time and the button that picks it.
 */
public class FragmentNotificationsBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final NavToolbarTodoBinding navToolbar;
   public final com.google.android.material.textview.MaterialTextView tvTime;
   public final com.google.android.material.button.MaterialButton btnPickTime;
   /**
    * Read only in executeBindings. It stays 0 until setSelectedTime runs.
    */
   protected long mSelectedTime;
   public long mDirtyFlags;

   public FragmentNotificationsBinding(DataBindingComponent component, View root) {
      // Four slots: root 0, the toolbar include at 1, and the two ids at 2 and 3.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
   }

   private FragmentNotificationsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.navToolbar = (NavToolbarTodoBinding)views[1];
      // Registers the toolbar as a child, so its rebind requests are forwarded to this binding.
      setContainedBinding(this.navToolbar);
      this.tvTime = (com.google.android.material.textview.MaterialTextView)views[2];
      this.btnPickTime = (com.google.android.material.button.MaterialButton)views[3];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public long getSelectedTime() {
      return this.mSelectedTime;
   }

   public void setSelectedTime(long selectedTime) {
      this.mSelectedTime = selectedTime;
      synchronized (this) {
         // Bit 2 marks a new time. It is ORed in, so a pending full refresh (bit 1) is kept.
         this.mDirtyFlags |= 2L;
      }
      this.notifyChange();
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Mask 3 covers bit 1 (full refresh) and bit 2 (new time). For example, flags 2 after
      // setSelectedTime give 2 & 3 = 2, so the label is rewritten. On the first pass, before any
      // setter runs, the label is built from 0.
      if ((dirtyFlags & 3L) != 0L) {
         this.tvTime.setText(com.zalrorio.bizcardreader.core.utils.DateTimeUtils.convertLongToTime("hh:mm aaa", this.mSelectedTime));
      }
      // Runs on every pass, whatever the flags, so the toolbar's own pending changes are applied
      // too.
      executeBindingsOn(this.navToolbar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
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
      this.navToolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.navToolbar.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Returns false for every id. The time is set only through setSelectedTime.
    */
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
      sIncludes.setIncludes(0, new String[]{"nav_toolbar_todo"}, new int[]{1}, new int[]{R.layout.nav_toolbar_todo});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tv_time, 2);
      ids.put(R.id.btn_pick_time, 3);
   }
}
