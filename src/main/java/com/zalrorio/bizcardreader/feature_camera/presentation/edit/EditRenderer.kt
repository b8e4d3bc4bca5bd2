package com.zalrorio.bizcardreader.feature_camera.presentation.edit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt
import sticker.Sticker

/** The editor's image pipeline: adjustments for the preview, and the edited image that apply saves. */
object EditRenderer {

    /** [source] with the state's brightness, contrast and saturation (1 leaves each as it is). */
    fun adjust(source: Bitmap, state: EditState): Bitmap {
        val matrix = ColorMatrix().apply { setSaturation(state.saturation) }
        val contrast = state.contrast
        val offset = 128f * (1 - contrast)
        matrix.postConcat(ColorMatrix(floatArrayOf(
            contrast, 0f, 0f, 0f, offset,
            0f, contrast, 0f, 0f, offset,
            0f, 0f, contrast, 0f, offset,
            0f, 0f, 0f, 1f, 0f,
        )))
        matrix.postConcat(ColorMatrix().apply { setScale(state.brightness, state.brightness, state.brightness, 1f) })
        return draw(source, ColorMatrixColorFilter(matrix))
    }

    /**
     * [preview] through [colorFilter], then [overlay] over the whole image at [overlayAlpha], then the
     * [stickers], whose coordinates are those of a view that shows the image (letterboxed) in the rectangle [shown].
     */
    fun render(
        preview: Bitmap,
        colorFilter: ColorFilter?,
        overlay: Drawable?,
        overlayAlpha: Float,
        stickers: List<Sticker>,
        shown: RectF?,
    ): Bitmap {
        val out = draw(preview, colorFilter)
        val canvas = Canvas(out)
        overlay?.constantState?.newDrawable()?.mutate()?.let {
            it.setBounds(0, 0, out.width, out.height)
            it.alpha = (overlayAlpha * 255).roundToInt()
            it.draw(canvas)
        }
        // One scale plus the letterbox offset: the shown rectangle becomes the whole image.
        shown?.let { canvas.concat(Matrix().apply { setRectToRect(it, RectF(0f, 0f, out.width.toFloat(), out.height.toFloat()), Matrix.ScaleToFit.CENTER) }) }
        stickers.forEach { it.draw(canvas) }
        return out
    }

    private fun draw(source: Bitmap, colorFilter: ColorFilter?): Bitmap {
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(source, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG).apply { this.colorFilter = colorFilter })
        return out
    }
}
