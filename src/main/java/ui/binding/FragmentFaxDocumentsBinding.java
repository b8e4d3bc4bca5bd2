/*
 * Binds a single RecyclerView to an adapter held in the binding. setAdapter stores the adapter,
 * raises bit 1 and schedules a rebind. executeBindings then hands the stored adapter to the list
 * whenever bit 1 or the full-refresh bit 2 is pending.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_fax_documents: the fax document list.
 */
public class FragmentFaxDocumentsBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final RecyclerView list;
   protected RecyclerView.Adapter mAdapter;
   /**
    * Bit 1 means the adapter changed; bit 2 means a full refresh from invalidateAll.
    */
   public long mDirtyFlags;

   public FragmentFaxDocumentsBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
   }

   private FragmentFaxDocumentsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.list = (RecyclerView)views[1];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentFaxDocumentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fax_documents, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public RecyclerView.Adapter getAdapter() {
      return this.mAdapter;
   }

   /**
    * The rebind is deferred, so the list keeps its previous adapter until the next binding pass
    * runs.
    */
   public void setAdapter(RecyclerView.Adapter adapter) {
      this.mAdapter = adapter;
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

      // Mask 3 covers both bits. Example: the constructor leaves the flags at 2, and if setAdapter
      // runs before the first pass they become 3. Since 3 & 3 is nonzero, the list receives the
      // new adapter. With the flags at 2 alone, the list receives whatever mAdapter holds, which
      // is null if nothing was set.
      if ((dirtyFlags & 3L) != 0L) {
         RecyclerView.Adapter adapter = this.mAdapter;
         this.list.setAdapter(adapter);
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
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The list takes slot 1, and the mapper is sized 2 for the root plus the list.
      ids.put(R.id.list, 1);
   }
}
