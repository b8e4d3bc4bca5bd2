/*
 * Binding for a document preview options layout with share and edit MaterialButtons found by id
 * and no variables. inflate inflates the layout itself and calls the public constructor with a
 * null component; that constructor maps ids to slots and casts slots 1 and 2 into the button
 * fields. Dirty state is one bit, set by invalidateAll and cleared by executeBindings, which
 * touches no views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for layout_document_preview_options: the preview's options.
 */
public class LayoutDocumentPreviewOptionsBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final MaterialButton btnShare;
   public final MaterialButton btnEdit;
   public long mDirtyFlags;

   public LayoutDocumentPreviewOptionsBinding(DataBindingComponent component, View root) {
      // Three slots; slots 1 and 2 are the buttons located through sViewsWithIds.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private LayoutDocumentPreviewOptionsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.btnShare = (MaterialButton)views[1];
      this.btnEdit = (MaterialButton)views[2];
      // Replaced by 1 in invalidateAll.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /** Built from the inflated layout directly, so it needs no mapper. */
   public static LayoutDocumentPreviewOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false makes inflate return the layout's own root rather than parent,
      // and the constructor needs that root; parent still supplies the layout params.
      View root = inflater.inflate(R.layout.layout_document_preview_options, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return new LayoutDocumentPreviewOptionsBinding(null, root);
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
      ids.put(R.id.btn_share, 1);
      ids.put(R.id.btn_edit, 2);
   }
}
