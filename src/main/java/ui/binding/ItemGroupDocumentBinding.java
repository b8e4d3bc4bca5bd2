/*
 * Holds the image and name views of one document in a group, found by id. inflate builds the view
 * tree with a plain LayoutInflater and then wraps it. Binding passes only clear the dirty flags,
 * because the layout has no variables.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_group_document: one document of a group.
 */
public class ItemGroupDocumentBinding extends ViewDataBinding {
   /**
    * iv_document and tv_name map to slots 1 and 2, which the private constructor casts.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ImageView ivDocument;
   public final TextView tvName;
   public long mDirtyFlags;

   public ItemGroupDocumentBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private ItemGroupDocumentBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.ivDocument = (ImageView)views[1];
      this.tvName = (TextView)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /** Built from the inflated layout directly, so it needs no mapper. */
   public static ItemGroupDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false still lets the inflater use parent for layout
      // parameters, and the view is added by hand below only when the caller asks.
      View root = inflater.inflate(R.layout.item_group_document, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true.
         parent.addView(root);
      }
      // A null component is passed, so no DataBindingComponent is available to this binding.
      return new ItemGroupDocumentBinding(null, root);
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

   /**
    * Bit 1 only marks a pass as pending, and the pass itself writes nothing.
    */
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
      ids.put(R.id.iv_document, 1);
      ids.put(R.id.tv_name, 2);
   }
}
