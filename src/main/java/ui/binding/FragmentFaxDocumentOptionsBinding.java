/*
 * Exposes the three option buttons of the fax document options layout, found through the static id
 * map when the root is mapped into four slots. The binding holds no variables. invalidateAll sets
 * the single refresh bit and schedules a rebind, and executeBindings only clears the flags, so
 * hasPendingBindings turns false again.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_fax_document_options: the option sheet of a fax document.
 */
public class FragmentFaxDocumentOptionsBinding extends ViewDataBinding {
   /**
    * The ids of option_button, first_option_button and second_option_button go to slots 1, 2 and
    * 3, the indexes that the private constructor casts.
    */
   public static final SparseIntArray sViewsWithIds;
   public final MaterialButton optionButton;
   public final MaterialButton firstOptionButton;
   public final MaterialButton secondOptionButton;
   public long mDirtyFlags;

   public FragmentFaxDocumentOptionsBinding(DataBindingComponent component, View root) {
      // Four slots: the root at 0 and the three buttons. There are no included layouts.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private FragmentFaxDocumentOptionsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.optionButton = (MaterialButton)views[1];
      this.firstOptionButton = (MaterialButton)views[2];
      this.secondOptionButton = (MaterialButton)views[3];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentFaxDocumentOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fax_document_options, parent, attachToParent, DataBindingUtil.getDefaultComponent());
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
      synchronized (this) {
         // Stays true from construction until the first executeBindings pass clears the flags.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 1 is the only flag this binding uses. The assignment replaces the -1 set in the
         // constructor.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // No layout variables are handled, so every id is refused.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.option_button, 1);
      ids.put(R.id.first_option_button, 2);
      ids.put(R.id.second_option_button, 3);
   }
}
