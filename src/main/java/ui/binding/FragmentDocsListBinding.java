/*
 * Holds the document list and the new-folder and sort buttons of fragment_docs_list. There are no
 * variables, so binding only tracks dirty flags. inflate builds the binding straight from the
 * inflated view through the public constructor, which finds the views with the id table.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_docs_list: the document list.
 */
public class FragmentDocsListBinding extends ViewDataBinding {
   /**
    * Maps each view id to its slot. Slot 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds;
   public final RecyclerView rvDocs;
   public final MaterialButton btnNewFolder;
   public final MaterialButton btnSort;
   public long mDirtyFlags;

   public FragmentDocsListBinding(DataBindingComponent component, View root) {
      // 4 slots: the root plus the three views with ids.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private FragmentDocsListBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.rvDocs = (RecyclerView)views[1];
      this.btnNewFolder = (MaterialButton)views[2];
      this.btnSort = (MaterialButton)views[3];
      // Starts with every bit set. invalidateAll below replaces this with 1.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /** Built from the inflated layout directly, so it needs no mapper. */
   public static FragmentDocsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with false gives the root layout params from parent without adding it yet.
      // parent must be non-null when attachToParent is true, because it is used for addView below.
      View root = inflater.inflate(R.layout.fragment_docs_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // A null component is passed through to mapBindings, which finds the views using
      // sViewsWithIds.
      return new FragmentDocsListBinding(null, root);
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // There is nothing to bind. Clearing the flags is what ends the pending state.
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
         // Bit 1 is the only flag and stands for a full refresh.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // With no variables, this returns false for every id.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.rv_docs, 1);
      ids.put(R.id.btn_new_folder, 2);
      ids.put(R.id.btn_sort, 3);
   }
}
