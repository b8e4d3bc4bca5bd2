package com.zalrorio.bizcardreader.feature_docs.domain.model

import androidx.annotation.Keep

/**
 * Every field defaults, so DocumentGroup() needs no arguments; groupId starts at 0.
 */
@Keep
data class DocumentGroup(
    val groupId: Long = 0L,
    val groupName: String = "",
    val created: Long = 0L,
    val modified: Long = 0L
)
