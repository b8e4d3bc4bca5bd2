/*
 * Direction of a sort, ascending or descending, as two singleton cases.
 */
package com.zalrorio.bizcardreader.feature_docs.domain.util

sealed class OrderType {
    object Ascending : OrderType()
    object Descending : OrderType()
}
