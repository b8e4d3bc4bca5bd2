/*
 * Binds a color-filter tool panel with a title and a list. setTitle sets bit 1 and setModel sets
 * bit 2, and invalidateAll sets bit 4, which counts as both. executeBindings copies and clears the
 * flags under the lock. It hands the ToolModel to the RecyclerView when bit 2 or 4 is set, and
 * writes the title when bit 1 or 4 is set. For example, setTitle alone gives flags 1: mask 6 is
 * zero, so the list is left alone, and mask 5 matches, so only the title changes.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.tools.ToolModel;

import bindingadapters.ViewAdapters;

import com.google.android.material.textview.MaterialTextView;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

import textbinding.TextAdapters;

public final class LayoutColorFilterBinding extends ToolPanelBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public LayoutColorFilterBinding(DataBindingComponent component, View root) {
      // A count of 5 gives slots 0 to 4. The id table places the close and apply buttons in slots
      // 3 and 4.
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
   }

   private LayoutColorFilterBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (ImageButton)views[4], (ImageButton)views[3], (RecyclerView)views[2], (MaterialTextView)views[1]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      this.recyclerView.setTag(null);
      this.titleView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String title = this.mTitle;
      ToolModel model = this.mModel;
      long titleDirty = dirtyFlags & 5L;
      // Mask 6 is the model bit or the invalidate bit.
      if ((dirtyFlags & 6L) != 0L) {
         ViewAdapters.setAdapter(this.recyclerView, model);
      }

      if (titleDirty != 0L) {
         TextAdapters.setText(this.titleView, title);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 4 satisfies both mask 5 and mask 6.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void setModel(ToolModel model) {
      this.mModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setTitle(String title) {
      this.mTitle = title;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   static {
      // Maps each button id to its slot in the mapBindings array.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.btn_close, 3);
      ids.put(R.id.btn_apply, 4);
   }
}
