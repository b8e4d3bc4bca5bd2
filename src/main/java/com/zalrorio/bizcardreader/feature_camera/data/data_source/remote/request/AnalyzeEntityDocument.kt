/*
 * Holds a document's type label and its text content as two plain strings.
 */
package com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.request

import androidx.annotation.Keep

@Keep
data class AnalyzeEntityDocument(
    val type: String,
    val content: String
)
