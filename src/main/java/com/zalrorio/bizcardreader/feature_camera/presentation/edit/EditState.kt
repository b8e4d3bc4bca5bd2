/*
 * Immutable editor state, changed by copying; with all defaults it holds an empty Document, no
 * bitmap, position 0 and three factors of 1.0.
 */
package com.zalrorio.bizcardreader.feature_camera.presentation.edit

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document

@Keep
data class EditState(
    val selectedDocument: Document = Document(),
    val originalBitmap: Bitmap? = null,
    val adjustPosition: Int = 0,
    val contrast: Float = 1.0f,
    val brightness: Float = 1.0f,
    val saturation: Float = 1.0f
)
