/*
 * Binds the sort dialog's two text views, for sorting by title and by date, and keeps one dirty
 * bit with no expressions to apply. inflate creates the view and passes it to the public
 * constructor, which maps it into three slots. The private constructor casts slots 1 and 2 and
 * queues the first pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for dialog_documents_sort_by: the document sort dialog.
 */
public class DialogDocumentsSortByBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final TextView tvSortTitle;
   public final TextView tvSortDate;
   public long mDirtyFlags;

   public DialogDocumentsSortByBinding(DataBindingComponent component, View root) {
      // Three slots: 1 and 2 come from the ids in the static block, and slot 0 is unused here.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private DialogDocumentsSortByBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      // The indices must match the numbers the static block gives tv_sort_title and tv_sort_date.
      this.tvSortTitle = (TextView)views[1];
      this.tvSortDate = (TextView)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /** Built from the inflated layout directly, so it needs no mapper. */
   public static DialogDocumentsSortByBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attach is false here so the view is added once, in the step below, and only when
      // requested.
      View root = inflater.inflate(R.layout.dialog_documents_sort_by, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // The public constructor does the mapping, so inflate and direct construction reach the same
      // fields.
      return new DialogDocumentsSortByBinding(null, root);
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Clearing under the lock is the whole pass, because no expression is bound.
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
      // requestRebind schedules a pass that will find the bit set to 1.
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
      // Slot 1 must stay tv_sort_title and slot 2 tv_sort_date, to match the casts in the
      // constructor.
      ids.put(R.id.tv_sort_title, 1);
      ids.put(R.id.tv_sort_date, 2);
   }
}
