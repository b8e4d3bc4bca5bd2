// Stand-in for CalendarView 1.x's day model (com.kizitonwose.calendarview, only 2.x is served):
// a date and whether it belongs to the month shown or fills its first or last week.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
