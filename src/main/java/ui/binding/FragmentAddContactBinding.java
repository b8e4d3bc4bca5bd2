/*
 * Binds the add-contact sheet: a name text, a details container and an add button, with no
 * expressions. inflate uses the library with the default component. The constructors map four
 * slots and cast slots 1 to 3 into fields. invalidateAll then queues one pass that only clears the
 * dirty bit.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_add_contact: the sheet of a business card's contact: name, details and the add button.
 */
public class FragmentAddContactBinding extends ViewDataBinding {
   /**
    * Id-to-slot table filled in the static block before either constructor can read it.
    */
   public static final SparseIntArray sViewsWithIds;
   public final TextView tvName;
   public final LinearLayout llDetails;
   public final MaterialButton btnAdd;
   public long mDirtyFlags;

   public FragmentAddContactBinding(DataBindingComponent component, View root) {
      // Four slots: 1 to 3 from the registered ids, and slot 0 unread here.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private FragmentAddContactBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      // tv_name, ll_details and btn_add must keep slots 1, 2 and 3 in the static block for these
      // casts to hold.
      this.tvName = (TextView)views[1];
      this.llDetails = (LinearLayout)views[2];
      this.btnAdd = (MaterialButton)views[3];
      // Every bit stays set until invalidateAll below replaces the value with 1.
      this.mDirtyFlags = -1L;
      // Tags the root with this binding so the binding can be retrieved from the view later.
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentAddContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates fragment_add_contact through the library and returns the binding it creates for
      // that layout.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_contact, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Resetting under the lock is the whole pass, since nothing is bound.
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
      // Requested after the bit is set, so the pass and hasPendingBindings both see pending work.
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // There are no variables to accept, so every id returns false.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields exist, so no change is reported.
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tv_name, 1);
      ids.put(R.id.ll_details, 2);
      ids.put(R.id.btn_add, 3);
   }
}
