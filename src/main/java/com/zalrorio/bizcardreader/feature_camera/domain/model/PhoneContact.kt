/*
 * Holds one contact's details; every field defaults to empty so a contact can be built from
 * whatever parts are known, and each list holds several values.
 */
package com.zalrorio.bizcardreader.feature_camera.domain.model

import androidx.annotation.Keep

@Keep
data class PhoneContact(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumbers: List<String> = emptyList(),
    val emailAddress: List<String> = emptyList(),
    val address: List<String> = emptyList(),
    val website: List<String> = emptyList()
)
