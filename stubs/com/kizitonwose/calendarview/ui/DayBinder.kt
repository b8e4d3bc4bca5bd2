// Stand-in for CalendarView 1.x's day binder (com.kizitonwose.calendarview, only 2.x is served):
// makes a container for each day cell and fills it with the day.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
