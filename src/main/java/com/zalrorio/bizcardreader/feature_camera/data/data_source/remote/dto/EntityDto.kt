/*
 * One entity: its name, type, metadata, salience score and each text mention of it.
 */
package com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.dto

import androidx.annotation.Keep

@Keep
data class EntityDto(
    val name: String,
    val type: String,
    val metadata: Metadata,
    val salience: Double,
    val mentions: List<Mention>
)
