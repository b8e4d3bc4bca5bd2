/*
 * Runs the image editor for one document. The view model loads the document and its image off the
 * main thread, and a tool row opens one of three panels (colour effects, adjustments, overlay) or
 * adds a text sticker. Adjustments are kept both as slider positions in adjustValues and as
 * factors in the view model's EditState. Every change redraws the preview from the untouched
 * original through EditRenderer.adjust, so repeated moves never compound. Apply flattens what is
 * on screen into one bitmap, saves it on IO as the document's image and leaves the screen.
 */
package com.zalrorio.bizcardreader.feature_camera.presentation.edit

import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import adapter.ColorEffectAdapter
import adapter.OverlayAdapter
import app.editor.ActionClickListener
import app.editor.BaseHiltBindingFragment
import app.editor.EditToolAdapter
import app.editor.OpacitySeekListener
import app.editor.OverlayItemListener
import app.editor.SelectionListener
import app.editor.StickerEventLogger
import app.ui.base.ItemUpdateListener
import app.ui.clicks.FragmentClickListener
import com.zalrorio.bizcardreader.feature_camera.domain.model.EditToolModel
import com.zalrorio.bizcardreader.feature_camera.domain.utils.ColorEffectUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import sticker.TextSticker
import ui.binding.FragmentEditorBinding

/** Edits a document's image (doc_id): colour effects, adjustments, an overlay, text stickers; apply saves it back. */
class EditorFragment : BaseHiltBindingFragment<FragmentEditorBinding>({ inflater, parent, attach ->
    DataBindingUtil.inflate(inflater, R.layout.fragment_editor, parent, attach)
}) {

    val viewModel by viewModels<EditorViewModel>()
    lateinit var colorEffectAdapter: ColorEffectAdapter
    lateinit var overlayAdapter: OverlayAdapter

    /** Per adjust position (1 brightness, 2 contrast, 3 saturation): the neutral and the current seek bar progress. */
    val adjustValues = Array(4) { intArrayOf(NEUTRAL_PROGRESS, NEUTRAL_PROGRESS) }

    override fun initViews() {
        val binding = binding!!
        val tools = listOf(
            EditToolModel(getString(R.string.color_effect), R.drawable.ic_editor_effect),
            EditToolModel(getString(R.string.editor_adjust), R.drawable.ic_editor_adjust),
            EditToolModel(getString(R.string.editor_overlay), R.drawable.ic_editor_overlay),
            EditToolModel(getString(R.string.editor_text), R.drawable.ic_editor_text),
        )
        // One row each: the tools, the colour effects and the overlays side by side.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), tools.size)
        binding.colorEffectLayout.recyclerView.layoutManager = GridLayoutManager(requireContext(), ColorEffectUtil.colorEffectNames.size)
        binding.opacityLayout.list.layoutManager = GridLayoutManager(requireContext(), OVERLAY_COUNT)
        // Tool positions 0 to 3 follow the order of tools above, and onToolSelected relies on that
        // order.
        val editToolAdapter = EditToolAdapter { position, _ -> onToolSelected(position) }
        editToolAdapter.submitList(tools)
        binding.setEditToolAdapter(editToolAdapter)

        // Effect names and filters share indexes in ColorEffectUtil, so position 0 is the
        // unfiltered original.
        colorEffectAdapter = ColorEffectAdapter(ColorEffectUtil.colorEffectNames, SelectionListener(this, 0) as ItemUpdateListener<String>)
        binding.setColorEffectModel(colorEffectAdapter)
        binding.colorEffectLayout.btnClose.setOnClickListener { showPanel(null) }
        binding.colorEffectLayout.btnApply.setOnClickListener { showPanel(null) }

        // The first overlay, None, has no drawable (0). The three entries match OVERLAY_COUNT, the
        // grid's span.
        overlayAdapter = OverlayAdapter(
            listOf(
                EditToolModel(getString(R.string.editor_none), 0),
                EditToolModel(getString(R.string.editor_warm), R.drawable.editor_overlay_warm),
                EditToolModel(getString(R.string.editor_cool), R.drawable.editor_overlay_cool),
            ),
            OverlayItemListener(this)
        )
        binding.setOverlayModel(overlayAdapter)
        binding.opacityLayout.list.adapter = overlayAdapter
        binding.opacityLayout.seekBar.progress = 100
        binding.opacityLayout.seekBar.setOnSeekBarChangeListener(OpacitySeekListener(this))

        val adjustRoot = binding.adjustLayout.root
        // Brightness, contrast and saturation are adjust positions 1, 2 and 3; position 0 means
        // none is selected yet.
        adjustRoot.findViewById<View>(R.id.tv_brightness).setOnClickListener { selectAdjustPosition(1) }
        adjustRoot.findViewById<View>(R.id.tv_contrast).setOnClickListener { selectAdjustPosition(2) }
        adjustRoot.findViewById<View>(R.id.tv_saturation).setOnClickListener(FragmentClickListener(this, 3))
        binding.adjustLayout.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags count here. Progress set from code in selectAdjustPosition or
                // refreshControls does not redraw from this listener, and selectAdjustPosition
                // redraws on its own.
                if (fromUser) applyAdjustments()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.stickerEditView.onStickerOperationListener = StickerEventLogger()
        binding.btnApply.setOnClickListener(ActionClickListener(this, 0))

        // The load runs on IO under the view's lifecycle, so it is cancelled when the view is
        // destroyed. The bitmap, which may be null, is then handed on within this main-thread
        // scope.
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) { viewModel.loadDocument() }
            EditBitmapSuspendLambda(this@EditorFragment, bitmap).invokeSuspend(Unit)
        }
    }

    private fun onToolSelected(position: Int) {
        val binding = binding ?: return
        when (position) {
            0 -> showPanel(binding.colorEffectLayout.root)
            1 -> showPanel(binding.adjustLayout.root)
            2 -> showPanel(binding.opacityLayout.root)
            else -> {
                // Text stickers sit on a transparent 160×56 dp box; at density 2 that is 320×112
                // px.
                val density = resources.displayMetrics.density
                val background = GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                    setSize((160 * density).toInt(), (56 * density).toInt())
                }
                val sticker = TextSticker(requireContext()).setDrawable(background).setText(getString(R.string.editor_text_default)).resizeText()
                binding.stickerEditView.addSticker(sticker)
            }
        }
    }

    // At most one panel is visible at a time. Passing null hides all three, as the colour panel's
    // close and apply buttons do.
    private fun showPanel(panel: View?) {
        val binding = binding ?: return
        listOf(binding.colorEffectLayout.root, binding.adjustLayout.root, binding.opacityLayout.root).forEach {
            it.visibility = if (it == panel) View.VISIBLE else View.GONE
        }
    }

    /** Shows the adjustment at [position] with its current value. */
    fun selectAdjustPosition(position: Int) {
        val binding = binding ?: return
        // The slider moves to this adjustment's own stored progress. For example, set brightness
        // to 80 and pick contrast: the slider shows contrast's 50. Go back to brightness and it
        // shows 80 again.
        viewModel.updateState(viewModel.state.copy(adjustPosition = position))
        binding.adjustLayout.setAdjustPosition(viewModel.state.adjustPosition)
        binding.adjustLayout.seekBar.progress = adjustValues[viewModel.state.adjustPosition][1]
        applyAdjustments()
    }

    /** Takes the seek bar's progress as the value of the selected adjustment and redraws the preview. */
    fun applyAdjustments() {
        val binding = binding ?: return
        val position = viewModel.state.adjustPosition
        // Position 0 has no adjustment, so the slider is ignored until one is picked.
        if (position == 0) return
        val progress = binding.adjustLayout.seekBar.progress
        adjustValues[position][1] = progress
        // The factor is progress over 50: 50 gives 1 (no change), 75 gives 1.5 and 0 gives 0.
        val value = progress.toFloat() / NEUTRAL_PROGRESS
        viewModel.updateState(
            when (position) {
                1 -> viewModel.state.copy(brightness = value)
                2 -> viewModel.state.copy(contrast = value)
                else -> viewModel.state.copy(saturation = value)
            }
        )
        refreshPreview()
    }

    fun refreshViews() {
        binding?.toolbar?.title = viewModel.state.selectedDocument.documentName
    }

    fun refreshControls() {
        val binding = binding ?: return
        binding.adjustLayout.setAdjustPosition(viewModel.state.adjustPosition)
        binding.adjustLayout.seekBar.progress = adjustValues[viewModel.state.adjustPosition][1]
    }

    fun refreshPreview() {
        // Every redraw starts from the original bitmap rather than the current preview, so only
        // the latest factors apply.
        val original = viewModel.state.originalBitmap ?: return
        binding?.photoEditorView?.source?.setImageBitmap(EditRenderer.adjust(original, viewModel.state))
    }

    /** Apply: the preview with its colour effect, overlay and stickers becomes the document's image. */
    fun onActionClicked() {
        val binding = binding ?: return
        // Nothing is saved until the preview has a bitmap.
        val preview = (binding.photoEditorView.source.drawable as? BitmapDrawable)?.bitmap ?: return
        // A hidden overlay is left out of the saved image.
        val overlay = if (binding.ivOverlay.visibility == View.VISIBLE) binding.ivOverlay.drawable else null
        // Where the source view shows the photo (centred, scaled down to fit), in the sticker view's coordinates.
        val source = binding.photoEditorView.source
        // The drawable's bounds, mapped through the image matrix, give where the photo sits inside
        // the source view. The offset moves that rectangle into the sticker view's coordinates.
        // For example, a 1000×500 photo fitted into a 500×500 view gives (0,125)–(500,375). Render
        // scales that rectangle by 2 onto the full image, so a sticker at (250,250) lands at
        // (500,250).
        val shown = RectF(source.drawable.bounds).apply {
            source.imageMatrix.mapRect(this)
            offset(source.x + binding.photoEditorView.x - binding.stickerEditView.x, source.y + binding.photoEditorView.y - binding.stickerEditView.y)
        }
        val edited = EditRenderer.render(
            preview, source.colorFilter, overlay, binding.ivOverlay.alpha, binding.stickerEditView.stickers, shown
        )
        // The save runs on IO, and the screen pops back only after the image file and the document
        // row are written.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { viewModel.saveEditedImage(edited, requireContext()) }
            navController.popBackStack()
        }
    }

    companion object {
        /**
         * This is the slider progress that means a factor of 1, and it is the starting progress of
         * every adjustment.
         */
        const val NEUTRAL_PROGRESS = 50
        const val OVERLAY_COUNT = 3
    }
}
