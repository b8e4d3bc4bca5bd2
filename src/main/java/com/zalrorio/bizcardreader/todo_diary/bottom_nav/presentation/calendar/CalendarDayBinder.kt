package com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar

import android.view.View
import androidx.core.view.isInvisible
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import java.time.LocalDate

/**
 * The calendar's day cells: the day number of this month's days (the other days stay blank), the
 * selected day marked; a tap on a day of this month selects it (DayClickListener).
 */
class CalendarDayBinder(private val fragment: CalendarFragment) : DayBinder<CalendarFragment.DayViewHolder> {

    /** What a day cell's tap does with its date. */
    fun interface DayClickCallback : (LocalDate) -> Unit

    override fun create(view: View) = CalendarFragment.DayViewHolder(view, DayClickCallback { fragment.selectDate(it) })

    override fun bind(container: CalendarFragment.DayViewHolder, day: CalendarDay) {
        container.day = day
        val cell = container.binding.tvDay
        cell.text = day.date.dayOfMonth.toString()
        cell.isInvisible = day.owner != DayOwner.THIS_MONTH
        cell.isSelected = day.date == fragment.selectedDate
    }
}
