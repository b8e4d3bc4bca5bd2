/*
 * Holds the three views of the fax send screen, found by id when the root is mapped. It also holds
 * a fax entity, which setFaxInfo stores before marking it dirty. Construction maps the views, tags
 * the root and calls invalidateAll, which schedules a rebind. Each executeBindings pass then reads
 * and clears the dirty bits under the same lock that the setter and invalidateAll use.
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
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import entity.FaxEntity;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_fax: the send fax screen: country code, fax number and send button.
 */
public class FragmentFaxBinding extends ViewDataBinding {
   /**
    * Maps each view id to its slot in the mapped array. Slots 1 to 3 here must match the casts in
    * the private constructor, and slot 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds;
   public final CountryCodePicker etCountryCode;
   public final TextInputLayout etFaxNumber;
   public final MaterialButton btnSend;
   protected FaxEntity mFaxInfo;
   /**
    * Bit 1 means the fax entity changed and bit 2 means a full refresh. executeBindings clears
    * both together.
    */
   public long mDirtyFlags;

   public FragmentFaxBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private FragmentFaxBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.etCountryCode = (CountryCodePicker)views[1];
      this.etFaxNumber = (TextInputLayout)views[2];
      this.btnSend = (MaterialButton)views[3];
      // All bits are set first, then invalidateAll overwrites them with 2.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentFaxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fax, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public FaxEntity getFaxInfo() {
      return this.mFaxInfo;
   }

   public void setFaxInfo(FaxEntity faxInfo) {
      this.mFaxInfo = faxInfo;
      // Set under the lock so that a bit raised while executeBindings swaps the flags is kept for
      // the next pass.
      synchronized (this) {
         this.mDirtyFlags |= 1L;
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
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Returns false for every id, so the entity can only be set through setFaxInfo.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.et_country_code, 1);
      ids.put(R.id.et_fax_number, 2);
      ids.put(R.id.btn_send, 3);
   }
}
