/*
 * Holds the title, more button and document list of a group screen, found by id into slots 1 to 3.
 * inflate builds it from a plainly inflated root with no binding component. Construction leaves
 * one refresh bit pending until executeBindings clears it, and no variables are bound.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_group_document: the documents of one group.
 */
public class FragmentGroupDocumentBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final TextView tvTitle;
   public final MaterialButton btnMore;
   public final RecyclerView rvDocuments;
   public long mDirtyFlags;

   public FragmentGroupDocumentBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private FragmentGroupDocumentBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.tvTitle = (TextView)views[1];
      this.btnMore = (MaterialButton)views[2];
      this.rvDocuments = (RecyclerView)views[3];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /** Built from the inflated layout directly, so it needs no mapper. */
   public static FragmentGroupDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The root is inflated detached and then added by hand when attachToParent is true. In that
      // case parent must be non-null, or addView throws a NullPointerException.
      View root = inflater.inflate(R.layout.fragment_group_document, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // The public constructor runs mapBindings on the new root, so the id map must already be
      // filled; the static block ensures this.
      return new FragmentGroupDocumentBinding(null, root);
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
         // Only bit 1 is used, and it stands for a full refresh.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // No variables are handled, so every id is refused.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The slot numbers match the casts in the private constructor: title 1, more button 2, list
      // 3.
      ids.put(R.id.tv_title, 1);
      ids.put(R.id.btn_more, 2);
      ids.put(R.id.rv_documents, 3);
   }
}
