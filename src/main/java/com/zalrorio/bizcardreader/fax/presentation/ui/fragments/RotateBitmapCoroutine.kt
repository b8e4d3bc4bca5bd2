/*
 * Rotates the view model's original bitmap a quarter turn in the caller's coroutine context, then
 * on the main thread stores the result and refreshes the preview. If there is no original bitmap,
 * null is stored.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FaxGalbeRenFragment.rotateBitmap(counterClockwise: Boolean) {
    val rotatedBitmap = viewModel.bitmapHolder.getOriginalBitmap()?.let {
        val matrix = Matrix()
        matrix.postRotate(if (counterClockwise) -90f else 90f) // quarter turn in the requested direction
        // The rotation swaps width and height, so a 400×300 bitmap becomes 300×400.
        val rotated = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
        System.gc()
        rotated
    }
    withContext(Dispatchers.Main) {
        viewModel.setRotatedBitmap(rotatedBitmap)
        handler.refreshPreview()
    }


}
