package com.zalrorio.bizcardreader.feature_camera.domain.utils

import com.otaliastudios.cameraview.controls.Flash

/** Flash for the camera state's flash mode: 0 off, 1 on, 2 auto, 3 torch. */
fun getCameraFlash(flashMode: Int): Flash = when (flashMode) {
    1 -> Flash.ON
    2 -> Flash.AUTO
    3 -> Flash.TORCH
    else -> Flash.OFF
}
