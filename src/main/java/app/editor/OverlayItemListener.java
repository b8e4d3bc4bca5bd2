/*
 * Handles a pick in the overlay list. It moves the adapter's selection highlight to the picked
 * row, then shows or hides the editor's overlay image. Row 0 hides the overlay, and any other row
 * shows it with the picked tool's icon.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import adapter.OverlayAdapter;

import app.ui.base.ItemUpdateListener;

import com.zalrorio.bizcardreader.feature_camera.domain.model.EditToolModel;
import com.zalrorio.bizcardreader.feature_camera.presentation.edit.EditorFragment;

import image.ImageViewLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentEditorBinding;

public final class OverlayItemListener implements ItemUpdateListener {
    public final EditorFragment fragment;

    public OverlayItemListener(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override // app.ui.base.ItemUpdateListener
    public final void onItemUpdated(int i, Object obj) {
        EditToolModel editToolModel = (EditToolModel) obj;
        EditorFragment editorFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editorFragment, "this$0");
        Intrinsics.checkNotNullParameter(editToolModel, "item");
        // The adapter is created elsewhere in the fragment, so a pick made before that throws
        // UninitializedPropertyAccessException.
        OverlayAdapter overlayAdapter = editorFragment.overlayAdapter;
        if (overlayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlayAdapter");
            throw null;
        }
        int previousPosition = overlayAdapter.selectedPosition;
        overlayAdapter.selectedPosition = i;
        // Both rows are refreshed so the old row loses its highlight and the new one gains it.
        // Moving from row 2 to row 5 rebinds row 2 and then row 5, and picking the same row
        // rebinds it twice.
        overlayAdapter.notifyItemChanged(previousPosition);
        overlayAdapter.notifyItemChanged(overlayAdapter.selectedPosition);
        if (i == 0) {
            ViewDataBinding viewDataBinding = editorFragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            View view = ((FragmentEditorBinding) viewDataBinding).ivOverlay;
            Intrinsics.checkNotNullExpressionValue(view, "binding.ivOverlay");
            // 8 is View.GONE, so the hidden overlay takes no layout space. Its alpha is left as it
            // was.
            view.setVisibility(8);
            return;
        }
        ViewDataBinding viewDataBinding2 = editorFragment.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        View view2 = ((FragmentEditorBinding) viewDataBinding2).ivOverlay;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.ivOverlay");
        // 0 is View.VISIBLE. The icon is loaded into this same view next, replacing any overlay
        // image shown before.
        view2.setVisibility(0);
        ViewDataBinding viewDataBinding3 = editorFragment.binding;
        Intrinsics.checkNotNull(viewDataBinding3);
        ImageView imageView = ((FragmentEditorBinding) viewDataBinding3).ivOverlay;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivOverlay");
        ImageViewLoader.loadImage(imageView, editToolModel.getToolIcon(), null);
    }
}
