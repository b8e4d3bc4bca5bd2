/*
 * Abstract base for fragment_editor. It stores the photo editor's views and included panel
 * bindings, and declares setters for an overlay model, two tool models and the edit tool adapter
 * that a subclass implements and binds. The constructor stores several panels twice, under a
 * public name and a protected m-prefixed name, so both fields point to the same object.
 * setVariable returns false, so values arrive only through the typed setters.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.EditToolAdapter;
import app.editor.tools.OverlayModel;
import app.editor.tools.ToolModel;

import com.zalrorio.bizcardreader.sticker.StickerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Views and variables of fragment_editor (the photo editor): its four tool panels, the photo and
 * sticker views, the overlay image and the edit tool list; PhotoEditorBindingImpl fills them.
 */
public abstract class FragmentEditorBinding extends ViewDataBinding {
   public final LayoutAdjustBinding adjustLayout;
   public final ImageButton btnApply;
   public final ToolPanelBindingBase colorEffectLayout;
   public final ToolPanelBindingBase colorFilterLayout;
   public final ImageView ivOverlay;
   public final ConstraintLayout mainEditFrame;
   public final LayoutOverlayBinding opacityLayout;
   public final PhotoEditorView photoEditorView;
   public final RecyclerView recyclerView;
   public final StickerView stickerEditView;
   public final Toolbar toolbar;
   /** The panels and the edit tool list under the names the binding code uses. */
   protected final LayoutAdjustBinding mAdjustLayout;
   protected final ToolPanelBindingBase mColorEffectLayout;
   protected final ToolPanelBindingBase mColorFilterLayout;
   protected final LayoutOverlayBinding mOverlayLayout;
   /**
    * Holds the recycler view passed to the constructor, not the mainEditFrame ConstraintLayout.
    */
   protected final RecyclerView mMainEditFrame;
   /**
    * These four are null until the subclass's setters store them.
    */
   protected OverlayModel mOverlayModel;
   protected ToolModel mColorEffectModel;
   protected ToolModel mColorFilterModel;
   protected EditToolAdapter mEditToolAdapter;

   protected FragmentEditorBinding(DataBindingComponent component, View root, LayoutAdjustBinding adjustLayout, ImageButton btnApply,
         ToolPanelBindingBase colorEffectLayout, ToolPanelBindingBase colorFilterLayout, ImageView ivOverlay, ConstraintLayout mainEditFrame,
         LayoutOverlayBinding opacityLayout, PhotoEditorView photoEditorView, RecyclerView recyclerView, StickerView stickerEditView, Toolbar toolbar) {
      super(component, root, 0);
      // Chained assignment: the public and protected fields share one reference.
      this.adjustLayout = this.mAdjustLayout = adjustLayout;
      this.btnApply = btnApply;
      this.colorEffectLayout = this.mColorEffectLayout = colorEffectLayout;
      this.colorFilterLayout = this.mColorFilterLayout = colorFilterLayout;
      this.ivOverlay = ivOverlay;
      this.mainEditFrame = mainEditFrame;
      // The opacity panel is stored as mOverlayLayout.
      this.opacityLayout = this.mOverlayLayout = opacityLayout;
      this.photoEditorView = photoEditorView;
      // The recycler view goes to both recyclerView and mMainEditFrame. The ConstraintLayout goes
      // only to mainEditFrame.
      this.recyclerView = this.mMainEditFrame = recyclerView;
      this.stickerEditView = stickerEditView;
      this.toolbar = toolbar;
   }

   /**
    * Implemented by the subclass, which stores the model and schedules the bindings that use it.
    */
   public abstract void setOverlayModel(OverlayModel overlayModel);

   public abstract void setColorEffectModel(ToolModel colorEffectModel);

   public abstract void setColorFilterModel(ToolModel colorFilterModel);

   public abstract void setEditToolAdapter(EditToolAdapter editToolAdapter);

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Returns false for every id, so the variables can only be set through the abstract setters.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
