/*
 * Binding for an overlay panel that exposes a RecyclerView and a SeekBar found by id and holds an
 * OverlayModel. setModel stores the model, sets bit 1 and requests a rebind, while invalidateAll
 * sets bit 2. executeBindings copies and clears both bits under the lock without writing the model
 * to either view. setVariable returns false, so the model is set through setModel rather than by
 * variable id.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.tools.OverlayModel;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for layout_overlay: the photo editor overlay panel: overlay list and opacity.
 */
public class LayoutOverlayBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final RecyclerView list;
   public final SeekBar seekBar;
   /**
    * Null until setModel runs; a null argument is stored as given.
    */
   protected OverlayModel mModel;
   public long mDirtyFlags;

   public LayoutOverlayBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private LayoutOverlayBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.list = (RecyclerView)views[1];
      this.seekBar = (SeekBar)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public OverlayModel getModel() {
      return this.mModel;
   }

   public void setModel(OverlayModel model) {
      this.mModel = model;
      synchronized (this) {
         // OR keeps a pending full-refresh bit 2 alongside bit 1.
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
         // Assignment replaces a pending bit 1 with bit 2.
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
      // The ids map to slots 1 and 2, matching the list and seekBar casts.
      ids.put(R.id.list, 1);
      ids.put(R.id.seek_bar, 2);
   }
}
