package com.zalrorio.bizcardreader.feature_camera.domain.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

/** The editor's colour effects: a name and a colour filter each; the first leaves the image as it is. */
object ColorEffectUtil {

    val colorEffectNames: List<String> = listOf("Original", "Black & White", "Sepia", "Negative")

    val colorEffect: Array<ColorMatrixColorFilter?> = arrayOf(
        null,
        ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }),
        ColorMatrixColorFilter(
            floatArrayOf(
                0.393f, 0.769f, 0.189f, 0f, 0f,
                0.349f, 0.686f, 0.168f, 0f, 0f,
                0.272f, 0.534f, 0.131f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f,
            )
        ),
        ColorMatrixColorFilter(
            floatArrayOf(
                -1f, 0f, 0f, 0f, 255f,
                0f, -1f, 0f, 0f, 255f,
                0f, 0f, -1f, 0f, 255f,
                0f, 0f, 0f, 1f, 0f,
            )
        ),
    )
}
