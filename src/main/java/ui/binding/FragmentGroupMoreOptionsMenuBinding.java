/*
 * Holds the import picture and delete text views of a group's more options sheet, found by id into
 * slots 1 and 2. It is built from a plainly inflated root and has no variables. It uses a single
 * dirty bit that invalidateAll sets and executeBindings clears.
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
 * Binding for fragment_group_more_options_menu: a group's more options sheet.
 */
public class FragmentGroupMoreOptionsMenuBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final TextView tvImportPicture;
   public final TextView tvDelete;
   public long mDirtyFlags;

   public FragmentGroupMoreOptionsMenuBinding(DataBindingComponent component, View root) {
      // Three slots: the root and the two text views.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private FragmentGroupMoreOptionsMenuBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.tvImportPicture = (TextView)views[1];
      this.tvDelete = (TextView)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /** Built from the inflated layout directly, so it needs no mapper. */
   public static FragmentGroupMoreOptionsMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attaching happens after inflation through addView, so a true attachToParent with a null
      // parent fails there.
      View root = inflater.inflate(R.layout.fragment_group_more_options_menu, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return new FragmentGroupMoreOptionsMenuBinding(null, root);
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      // Reads the flags under the same lock that executeBindings uses to clear them.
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
         // Overwrites the constructor's -1 with bit 1, the only flag in use.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // No variables are handled here, so every id is refused.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The slot numbers must match the TextView casts in the private constructor.
      ids.put(R.id.tv_import_picture, 1);
      ids.put(R.id.tv_delete, 2);
   }
}
