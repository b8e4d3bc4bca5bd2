package com.zalrorio.bizcardreader.feature_camera.presentation.util

/** The crop screen's colour options. */
sealed class CropColorOption {
    object Original : CropColorOption()
    object Grayscale : CropColorOption()
}
