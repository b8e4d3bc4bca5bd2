/*
 * Binds one edit-tool row. setModel stores an EditToolModel and sets flag bit 1, and invalidateAll
 * sets bit 2. Each call then asks for a rebind through requestRebind, which leads to
 * executeBindings. That method copies and clears the flags under the object lock, and if either
 * bit is set it pushes the model's icon resource and name into the two views. A setter that runs
 * after that copy leaves its bit set for the next pass.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ViewAdapters;

import com.google.android.material.textview.MaterialTextView;
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.EditToolModel;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

import textbinding.TextAdapters;

public final class ItemEditToolsTodoBinding extends EditToolItemBindingBase {
   public long mDirtyFlags;
   public ItemEditToolsTodoBinding(DataBindingComponent component, View root) {
      // A count of 3 gives slots 0 to 2: the ConstraintLayout in slot 0, the icon in slot 1 and
      // the name in slot 2.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
   }

   private ItemEditToolsTodoBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (ImageView)views[1], (MaterialTextView)views[2]);
      this.mDirtyFlags = -1L;
      this.toolIconView.setTag(null);
      ((ConstraintLayout)views[0]).setTag(null);
      this.toolNameView.setTag(null);
      // Tags the root with this binding so the binding can be found from its view.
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

      EditToolModel model = this.mEditToolModel;
      // Mask 3 covers bit 1 (setModel) and bit 2 (invalidateAll), so either one refreshes both
      // views.
      long modelDirty = dirtyFlags & 3L;
      int toolIcon = 0;
      String toolName = null;
      // A null model still reaches the views, as icon 0 and null text.
      if (modelDirty != 0L && model != null) {
         toolIcon = model.getToolIcon();
         toolName = model.getToolName();
      }

      if (modelDirty != 0L) {
         ViewAdapters.setImageResource(this.toolIconView, toolIcon);
         TextAdapters.setText(this.toolNameView, toolName);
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
         // This assigns rather than ORs, because bit 2 alone already satisfies the mask of 3.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setModel(EditToolModel model) {
      this.mEditToolModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }
}
