/*
 * Holds the diary editor's views for other code to use. It has no binding variables, so
 * executeBindings writes nothing to any view. The constructor maps the layout into 7 slots and
 * casts slots 1 to 6 into the fields. mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for activity_create_diary: the diary editor screen.
 */
public class ActivityCreateDiaryBinding extends ViewDataBinding {
   /**
    * Maps each view id to its slot index and is filled in the static block; mapBindings uses it to
    * find each view.
    */
   public static final android.util.SparseIntArray sViewsWithIds;
   public final MaterialToolbar toolbar;
   public final EditText titleEditText;
   public final EditText bodyEditText;
   public final TextView dateTextView;
   public final MaterialButton fontButton;
   public final MaterialButton saveButton;
   public long mDirtyFlags;

   public ActivityCreateDiaryBinding(DataBindingComponent component, View root) {
      // Uses 7 slots, and null means there are no included layouts.
      this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
   }

   private ActivityCreateDiaryBinding(DataBindingComponent component, View root, Object[] views) {
      // 0 observable local fields, which is why onFieldChange returns false.
      super(component, root, 0);
      this.toolbar = (MaterialToolbar)views[1];
      this.titleEditText = (EditText)views[2];
      this.bodyEditText = (EditText)views[3];
      this.dateTextView = (TextView)views[4];
      this.fontButton = (MaterialButton)views[5];
      this.saveButton = (MaterialButton)views[6];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Reading and resetting under the same lock keeps a flag set by another thread for the next
      // pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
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
      android.util.SparseIntArray ids = new android.util.SparseIntArray();
      sViewsWithIds = ids;
      // Each slot number must match the index that the constructor casts.
      ids.put(R.id.toolbar, 1);
      ids.put(R.id.title_edit_text, 2);
      ids.put(R.id.body_edit_text, 3);
      ids.put(R.id.date_text_view, 4);
      ids.put(R.id.font_button, 5);
      ids.put(R.id.save_button, 6);
   }
}
