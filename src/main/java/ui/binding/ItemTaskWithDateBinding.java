/*
 * Binding for one date group of the task list, exposing a title text view and a nested
 * RecyclerView found by id, with no bound variables. The static id map tells mapBindings which
 * slot each id fills, and the private constructor casts those slots into the fields. Dirty state
 * is a single bit set by invalidateAll and cleared by executeBindings, which writes nothing to the
 * views.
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
 * Binding for item_task_with_date: one date group of the tasks list: its date and its tasks.
 */
public class ItemTaskWithDateBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final com.google.android.material.textview.MaterialTextView tvTitle;
   public final androidx.recyclerview.widget.RecyclerView rvTasks;
   public long mDirtyFlags;

   public ItemTaskWithDateBinding(DataBindingComponent component, View root) {
      // Three slots: slot 0 is left unread, and slots 1 and 2 are filled through sViewsWithIds.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private ItemTaskWithDateBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.tvTitle = (com.google.android.material.textview.MaterialTextView)views[1];
      this.rvTasks = (androidx.recyclerview.widget.RecyclerView)views[2];
      // Overwritten with 1 by invalidateAll two lines below.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static ItemTaskWithDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_with_date, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         // Clears the bit without reading it, since no view here depends on a flag.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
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
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Each slot number must match the index cast in the constructor: tv_title goes to 1 and
      // rv_tasks to 2.
      ids.put(R.id.tv_title, 1);
      ids.put(R.id.rv_tasks, 2);
   }
}
