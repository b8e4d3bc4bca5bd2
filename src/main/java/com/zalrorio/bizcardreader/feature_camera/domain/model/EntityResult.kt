/*
 * Holds one found entity as two strings: its name and its type.
 */
package com.zalrorio.bizcardreader.feature_camera.domain.model

import androidx.annotation.Keep

@Keep
data class EntityResult(
    val name: String,
    val type: String
)
