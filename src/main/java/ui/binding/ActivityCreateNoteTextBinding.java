/*
 * Holds the text note editor's views. The binding has no variables, so executeBindings writes
 * nothing and only the dirty flag changes. inflate builds the layout and this binding through
 * inflateInternal. The constructor maps the root into 6 slots and casts slots 1 to 5 into the
 * fields.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for activity_create_note_text: the text note editor: toolbar, title, body, date and save button.
 */
public class ActivityCreateNoteTextBinding extends ViewDataBinding {
   /**
    * Maps each view id to its slot index for mapBindings and is filled in the static block.
    */
   public static final SparseIntArray sViewsWithIds;
   public final MaterialToolbar toolbar;
   public final EditText titleEditText;
   public final EditText bodyEditText;
   public final TextView dateTextView;
   public final MaterialButton saveButton;
   /**
    * Nonzero while a rebind is pending; it is guarded by synchronizing on this.
    */
   public long mDirtyFlags;

   public ActivityCreateNoteTextBinding(DataBindingComponent component, View root) {
      // Uses 6 slots and no included layouts.
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
   }

   private ActivityCreateNoteTextBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.toolbar = (MaterialToolbar)views[1];
      this.titleEditText = (EditText)views[2];
      this.bodyEditText = (EditText)views[3];
      this.dateTextView = (TextView)views[4];
      this.saveButton = (MaterialButton)views[5];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      // Sets the flag to 1 and requests the first rebind.
      this.invalidateAll();
   }

   public static ActivityCreateNoteTextBinding inflate(LayoutInflater inflater) {
      // Uses no parent and does not attach, so the caller must add the root.
      return inflate(inflater, null, false);
   }

   public static ActivityCreateNoteTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_note_text, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Read and reset together under the lock, so a flag set in the meantime is not lost.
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
      // With no variables, every id is rejected with false.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.toolbar, 1);
      ids.put(R.id.title_edit_text, 2);
      ids.put(R.id.body_edit_text, 3);
      ids.put(R.id.date_text_view, 4);
      // The slot numbers here must match the casts in the constructor.
      ids.put(R.id.save_button, 5);
   }
}
