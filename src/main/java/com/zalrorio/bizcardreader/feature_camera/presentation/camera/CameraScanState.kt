package com.zalrorio.bizcardreader.feature_camera.presentation.camera

import android.graphics.Bitmap
import com.zalrorio.bizcardreader.feature_camera.domain.model.PhoneContact

/**
 * What the camera and crop screens share: the scan category (its localized name), the document
 * being re-cropped (-1 for a new scan), the flash mode, the captured bitmap and a found contact.
 */
data class CameraScanState(
    val category: String = "",
    val documentId: Long = -1L,
    val flashMode: Int = 0,
    val originalBitmap: Bitmap? = null,
    val phoneContact: PhoneContact? = null
)
