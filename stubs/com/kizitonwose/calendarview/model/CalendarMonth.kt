// Stand-in for CalendarView 1.x's month model (com.kizitonwose.calendarview, only 2.x is served):
// a month and its weeks of days, first day of the week first.
package com.kizitonwose.calendarview.model

import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val month: Int get() = yearMonth.monthValue
}
