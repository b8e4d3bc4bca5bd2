/*
 * Optional attribute strings attached to an entity. SerializedName maps underscore-named JSON keys
 * to camelCase properties, and the other properties match their keys by name.
 */
package com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming these properties, which Gson needs because it matches
 * JSON keys to them by reflection.
 */
@Keep
data class Metadata(
    val mid: String,
    @SerializedName("wikipedia_url")
    val wikipediaUrl: String,

    val day: String,
    val month: String,

    @SerializedName("broad_region")
    val broadRegion: String,
    @SerializedName("street_number")
    val streetNumber: String,

    val country: String,
    @SerializedName("narrow_region")
    val narrowRegion: String,

    val locality: String,

    @SerializedName("street_name")
    val streetName: String,
    val sublocality: String,
    val value: String
)
