/*
 * Wraps one AnalyzeEntityDocument together with an encoding type string in a single request.
 */
package com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.request

import androidx.annotation.Keep

@Keep
data class AnalyzeEntityRequest(
    val document: AnalyzeEntityDocument,
    val encodingType: String
)
