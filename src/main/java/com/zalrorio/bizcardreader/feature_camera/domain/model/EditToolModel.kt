/*
 * Pairs a display name for an edit tool with an integer icon value.
 */
package com.zalrorio.bizcardreader.feature_camera.domain.model

import androidx.annotation.Keep

@Keep
data class EditToolModel(
    val toolName: String,
    val toolIcon: Int
)
