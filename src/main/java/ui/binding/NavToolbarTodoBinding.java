/*
 * Binds a string resource id as the toolbar title. setTitle stores the id, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the bits
 * under the lock and applies the title when either bit is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for nav_toolbar_todo: the to-do toolbar with its title.
 */
public class NavToolbarTodoBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final MaterialToolbar toolbar;
   /**
    * A string resource id; the default of 0 is never applied.
    */
   protected int mTitle;
   public long mDirtyFlags;

   public NavToolbarTodoBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
   }

   private NavToolbarTodoBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.toolbar = (MaterialToolbar)views[1];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public int getTitle() {
      return this.mTitle;
   }

   public void setTitle(int title) {
      this.mTitle = title;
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

      // Bits 1 and 2 together make 3, so both setTitle and a full refresh reach this block.
      if ((dirtyFlags & 3L) != 0L) {
         int title = this.mTitle;
         // Toolbar.setTitle(int) loads the string resource. A 0 id is skipped, so the first pass
         // after construction keeps the layout's title, and setTitle(0) leaves the current title
         // on screen.
         if (title != 0) this.toolbar.setTitle(title);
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
      // The title can be set only through setTitle; ids are refused.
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
   }
}
