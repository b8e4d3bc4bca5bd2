package com.zalrorio.bizcardreader.todo_diary.task.domain.utils

/** The direction of a list order. */
sealed class OrderType {
    object Ascending : OrderType()
    object Descending : OrderType()
}

/** How the to-do lists are ordered: Custom by creation (row id), ByDate by the item's time. */
sealed class SortingOrder(val orderType: OrderType) {
    class Custom(orderType: OrderType) : SortingOrder(orderType)
    class ByDate(orderType: OrderType) : SortingOrder(orderType)
}
