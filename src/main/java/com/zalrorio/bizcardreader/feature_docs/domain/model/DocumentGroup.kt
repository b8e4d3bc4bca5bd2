/*
 * Room entity for the document_group table; groupId stays 0 until Room generates it on insert.
 */
package com.zalrorio.bizcardreader.feature_docs.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "document_group")
data class DocumentGroup(
    @PrimaryKey(autoGenerate = true) val groupId: Long = 0L,
    val groupName: String = "",
    val created: Long = 0L,
    val modified: Long = 0L
)
