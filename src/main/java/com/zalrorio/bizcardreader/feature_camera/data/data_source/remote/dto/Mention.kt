/*
 * One occurrence of an entity, which pairs its text span with a type string.
 */
package com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.dto

import androidx.annotation.Keep

@Keep
data class Mention(
    val text: Text,
    val type: String
)
