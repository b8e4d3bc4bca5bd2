/*
 * Binds a photo-editor screen: it maps thirteen views from the inflated root, passes them to the
 * base binding, and pushes three models and a tool adapter into included sub-bindings and one
 * view. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits, applies only what changed, then runs the four included bindings.
 * invalidateAll sets a separate bit that forces every value and both titles to be applied.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.EditToolAdapter;
import app.editor.tools.OverlayModel;
import app.editor.tools.ToolModel;

import bindingadapters.ViewAdapters;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrorio.bizcardreader.sticker.StickerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

public final class PhotoEditorBindingImpl extends FragmentEditorBinding {
   /**
    * Includes under the root (slot 0): slots 2 and 5 both inflate layout_color_filter, slot 3 the
    * adjust layout and slot 4 the overlay layout.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps resource ids to view slots 6 to 12, for views found by id.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Pending bits: 16 overlay model, 32 color effect model, 64 color filter model, 128 tool
    * adapter, 256 full invalidation. Zero means nothing is pending.
    */
   public long mDirtyFlags;
   public PhotoEditorBindingImpl(DataBindingComponent component, View root) {
      // mapBindings walks the root and returns 13 views indexed by the slot numbers in sIncludes
      // and sViewsWithIds.
      this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
   }

   private PhotoEditorBindingImpl(DataBindingComponent component, View root, Object[] views) {
      // The base constructor takes the slots in its own parameter order, so the indexes are not
      // sequential, and slots 0 and 6 are not passed.
      super(
         component,
         root,
         (LayoutAdjustBinding)views[3],
         (ImageButton)views[8],
         (ToolPanelBindingBase)views[5],
         (ToolPanelBindingBase)views[2],
         (ImageView)views[12],
         (ConstraintLayout)views[9],
         (LayoutOverlayBinding)views[4],
         (PhotoEditorView)views[10],
         (RecyclerView)views[1],
         (StickerView)views[11],
         (Toolbar)views[7]
      );
      LayoutAdjustBinding adjustLayout = (LayoutAdjustBinding)views[3];
      AppBarLayout appBarLayout = (AppBarLayout)views[6];
      this.mDirtyFlags = -1L;
      ViewDataBinding included = this.mAdjustLayout;
      // Registering each include as contained ties its rebinding to this binding. The null checks
      // skip any include the mapping left empty.
      if (included != null) {
         setContainedBinding(included);
      }

      included = this.mColorEffectLayout;
      if (included != null) {
         setContainedBinding(included);
      }

      included = this.mColorFilterLayout;
      if (included != null) {
         setContainedBinding(included);
      }

      ((ConstraintLayout)views[0]).setTag(null);
      included = this.mOverlayLayout;
      if (included != null) {
         setContainedBinding(included);
      }

      this.mMainEditFrame.setTag(null);
      // Storing the binding under the dataBinding tag lets it be looked up again from the root
      // view.
      root.setTag(R.id.dataBinding, this);
      // Replaces the initial value with the full-invalidation bit, so the first pass applies
      // everything, including the titles.
      this.invalidateAll();
   }

   @Override
   public final void setEditToolAdapter(EditToolAdapter adapter) {
      this.mEditToolAdapter = adapter;
      // The lock guards only mDirtyFlags. The field assignment above happens outside it.
      synchronized (this) {
         this.mDirtyFlags |= 128L;
      }

      this.notifyChange();
      // requestRebind schedules executeBindings instead of running it immediately.
      this.requestRebind();
   }

   @Override
   public final void setOverlayModel(OverlayModel model) {
      this.mOverlayModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Snapshot and clear under the lock, so a setter that runs during this pass keeps its bit
         // for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      OverlayModel overlayModel = this.mOverlayModel;
      ToolModel colorEffectModel = this.mColorEffectModel;
      ToolModel colorFilterModel = this.mColorFilterModel;
      EditToolAdapter editToolAdapter = this.mEditToolAdapter;
      // Each mask pairs one value's bit with 256. For example, 272 is 256 | 16, so the overlay
      // model is reapplied when it changed or after invalidateAll.
      long overlayDirty = dirtyFlags & 272L;
      long colorFilterDirty = dirtyFlags & 320L;
      long adapterDirty = dirtyFlags & 384L;
      if ((dirtyFlags & 288L) != 0L) {
         this.mColorEffectLayout.setModel(colorEffectModel);
      }

      // Titles come from fixed strings, so they are set only on full invalidation.
      if ((dirtyFlags & 256L) != 0L) {
         this.mColorEffectLayout.setTitle(getRoot().getResources().getString(R.string.color_effect));
         this.mColorFilterLayout.setTitle(getRoot().getResources().getString(R.string.color_filter));
      }

      if (colorFilterDirty != 0L) {
         this.mColorFilterLayout.setModel(colorFilterModel);
      }

      if (overlayDirty != 0L) {
         this.mOverlayLayout.setModel(overlayModel);
      }

      if (adapterDirty != 0L) {
         ViewAdapters.setAdapter(this.mMainEditFrame, editToolAdapter);
      }

      // Included bindings run their own pending work after receiving the new models, whatever bits
      // were set here.
      executeBindingsOn(this.mColorFilterLayout);
      executeBindingsOn(this.mAdjustLayout);
      executeBindingsOn(this.mOverlayLayout);
      executeBindingsOn(this.mColorEffectLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // True if any of the four included bindings still has work pending.
      if (!this.mColorFilterLayout.hasPendingBindings()) {
         if (!this.mAdjustLayout.hasPendingBindings()) {
            if (!this.mOverlayLayout.hasPendingBindings()) {
               if (!this.mColorEffectLayout.hasPendingBindings()) {
                  return false;
               } else {
                  return true;
               }
            } else {
               return true;
            }
         } else {
            return true;
         }
      } else {
         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, because every mask in executeBindings contains 256.
         this.mDirtyFlags = 256L;
      }

      this.mColorFilterLayout.invalidateAll();
      this.mAdjustLayout.invalidateAll();
      this.mOverlayLayout.invalidateAll();
      this.mColorEffectLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Passes the same owner to each include so they observe with this binding's lifecycle.
      super.setLifecycleOwner(owner);
      this.mColorFilterLayout.setLifecycleOwner(owner);
      this.mAdjustLayout.setLifecycleOwner(owner);
      this.mOverlayLayout.setLifecycleOwner(owner);
      this.mColorEffectLayout.setLifecycleOwner(owner);
   }

   @Override
   public final void setColorEffectModel(ToolModel model) {
      this.mColorEffectModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setColorFilterModel(ToolModel model) {
      this.mColorFilterModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 64L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
      sIncludes = includes;
      // These are parallel arrays: entry i gives the layout name, the view slot and the resource
      // id of one include under slot 0.
      String[] layoutNames = {"layout_color_filter", "layout_adjust", "layout_overlay", "layout_color_filter"};
      includes.setIncludes(0, layoutNames, new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_color_filter, R.layout.layout_adjust, R.layout.layout_overlay, R.layout.layout_color_filter});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Slot 1 appears in neither table.
      ids.put(R.id.app_bar_layout, 6);
      ids.put(R.id.toolbar, 7);
      ids.put(R.id.btn_apply, 8);
      ids.put(R.id.main_edit_frame, 9);
      ids.put(R.id.photoEditorView, 10);
      ids.put(R.id.sticker_edit_view, 11);
      ids.put(R.id.iv_overlay, 12);
   }
}
