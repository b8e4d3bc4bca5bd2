package com.zalrorio.bizcardreader.feature_docs.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Defaults give an empty document; EditState uses Document() as its initial selection.
 */
@Keep
@Entity(tableName = "document")
data class Document(
    @PrimaryKey(autoGenerate = true) val documentId: Long = 0L,
    val documentGroupId: Long = 0L,
    val documentName: String = "",
    val imagePath: String = "",
    val timestamp: Long = 0L,
)
