/*
 * Wraps an inflated checklist layout whose root holds a RecyclerView and a floating action button,
 * and exposes both as fields. It binds no variables or expressions, so its rebind cycle only sets
 * and clears a flag.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_note_checklist: the checklist notes tab.
 */
public class FragmentNoteChecklistBinding extends ViewDataBinding {
   /**
    * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
    * ids start at 1.
    */
   public static final android.util.SparseIntArray sViewsWithIds;
   public final RecyclerView recyclerView;
   public final FloatingActionButton fab;
   public long mDirtyFlags;

   public FragmentNoteChecklistBinding(DataBindingComponent component, View root) {
      // Three slots: the root plus the two ids in sViewsWithIds.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private FragmentNoteChecklistBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.recyclerView = (RecyclerView)views[1];
      this.fab = (FloatingActionButton)views[2];
      // Starts with every bit set. The invalidateAll call below replaces this with 1, so a first
      // pass is always pending.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Copies and clears the flags under the lock. No view values are written here.
    */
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

   /**
    * Returns false for every id, since the layout declares no variables.
    */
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
      ids.put(R.id.recycler_view, 1);
      ids.put(R.id.fab, 2);
   }
}
