/*
 * Applies the opacity seek bar's value to the editor's overlay image as the value changes, but
 * only while the overlay is visible.
 */
package app.editor;

import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingFragment;

import com.zalrorio.bizcardreader.feature_camera.presentation.edit.EditorFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentEditorBinding;

public final class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditorFragment fragment;

    public OpacitySeekListener(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Reads the fragment's binding on every change. The non-null checks throw
        // NullPointerException if the bar fires after the fragment's view binding was cleared.
        BindingFragment bindingFragment = this.fragment;
        ViewDataBinding viewDataBinding = bindingFragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // Only a visible overlay (0 is View.VISIBLE) is updated; a hidden overlay keeps its old
        // alpha until the bar moves while it is shown.
        if (((FragmentEditorBinding) viewDataBinding).ivOverlay.getVisibility() == 0) {
            ViewDataBinding viewDataBinding2 = bindingFragment.binding;
            Intrinsics.checkNotNull(viewDataBinding2);
            FragmentEditorBinding fragmentEditorBinding = (FragmentEditorBinding) viewDataBinding2;
            ViewDataBinding viewDataBinding3 = bindingFragment.binding;
            Intrinsics.checkNotNull(viewDataBinding3);
            // Uses the bar's current progress read through the binding, not the callback's value,
            // and divides it by 100, so a progress of 40 gives an alpha of 0.4.
            fragmentEditorBinding.ivOverlay.setAlpha(((float) ((FragmentEditorBinding) viewDataBinding3).opacityLayout.seekBar.getProgress()) / 100.0f);
        }
    }

    /**
     * Touch start and stop need no handling, because the opacity follows every progress change.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
