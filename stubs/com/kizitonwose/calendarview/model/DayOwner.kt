// Stand-in for CalendarView 1.x's day owner (com.kizitonwose.calendarview, only 2.x is served).
package com.kizitonwose.calendarview.model

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
