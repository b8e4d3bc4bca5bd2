/*
 * Saves the possibly null bitmap as the editor's original image, then has the fragment refresh its
 * views, controls and preview, in that order.
 */
package com.zalrorio.bizcardreader.feature_camera.presentation.edit

import android.graphics.Bitmap

internal class EditBitmapSuspendLambda(
    private val fragment: EditorFragment,
    private val bitmap: Bitmap?,
) {
    suspend fun invokeSuspend(result: Any?) {

        fragment.run {
            // copy keeps every other state field, so only originalBitmap changes.
            viewModel.updateState(
                viewModel.state.copy(
                    originalBitmap = bitmap
                )
            )
            refreshViews()
            refreshControls()
            refreshPreview()
        }

    }
}
