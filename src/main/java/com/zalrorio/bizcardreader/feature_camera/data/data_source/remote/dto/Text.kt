/*
 * A mention's text content together with its integer begin offset.
 */
package com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.dto

import androidx.annotation.Keep

@Keep
data class Text(
    val content: String,
    val beginOffset: Int
)
