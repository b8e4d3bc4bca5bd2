/*
 * Pairs one DocumentGroup with a list of documents, empty unless one is given.
 */
package com.zalrorio.bizcardreader.feature_docs.domain.model

import androidx.annotation.Keep

@Keep
data class DocumentWithGroupDetails(
    val group: DocumentGroup,
    val documentList: List<Document> = emptyList()
)
