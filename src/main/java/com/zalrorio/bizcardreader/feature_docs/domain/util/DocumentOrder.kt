/*
 * Sorts documents with group details by their group's name, ignoring case, or by the group's
 * modified value. Descending order reverses the ascending result.
 */
package com.zalrorio.bizcardreader.feature_docs.domain.util

import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentWithGroupDetails

/** How the documents list is ordered: by folder name or by last change. */
sealed class DocumentOrder(val orderType: OrderType) {
    class Title(orderType: OrderType) : DocumentOrder(orderType)
    class Date(orderType: OrderType) : DocumentOrder(orderType)

    fun sort(list: List<DocumentWithGroupDetails>): List<DocumentWithGroupDetails> {
        val ascending = when (this) {
            is Title -> list.sortedBy { it.group.groupName.lowercase() }
            is Date -> list.sortedBy { it.group.modified }
        }
        /**
         * Descending reverses the ascending list, so ties come out reversed too.
         */
        return if (orderType is OrderType.Ascending) ascending else ascending.reversed()
    }
}
