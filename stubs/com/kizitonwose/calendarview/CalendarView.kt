// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview, only 2.x is served): a horizontal,
// paged list of months; each month is a grid of day cells inflated from cv_dayViewResource and
// filled by dayBinder; monthScrollListener hears the month that comes to rest in view.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Layout of one day cell, from the layout's app:cv_dayViewResource. */
    var dayViewResource: Int = attrs?.let { set ->
        (0 until set.attributeCount).firstOrNull { set.getAttributeName(it) == "cv_dayViewResource" }
            ?.let { set.getAttributeResourceValue(it, 0) }
    } ?: 0
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private var lastReportedMonth: CalendarMonth? = null
    /** The month page set by setup or scrollToMonth, reported once the calls in progress are done. */
    private var pendingPosition = NO_POSITION

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }
            .takeWhile { it <= endMonth }
            .map { buildMonth(it, firstDayOfWeek) }
            .toList()
        lastReportedMonth = null
        adapter?.notifyDataSetChanged()
        reportLater(0)
    }

    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position < 0) return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        reportLater(position)
    }

    private fun reportLater(position: Int) {
        if (pendingPosition == NO_POSITION) {
            post {
                val month = months.getOrNull(pendingPosition)
                pendingPosition = NO_POSITION
                reportMonth(month)
            }
        }
        pendingPosition = position
    }

    /** Redraws every month page that shows the date, so its cells are bound again. */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { position, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(position)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            val layoutManager = layoutManager as LinearLayoutManager
            var position = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (position == NO_POSITION) position = layoutManager.findFirstVisibleItemPosition()
            reportMonth(months.getOrNull(position))
        }
    }

    private fun reportMonth(month: CalendarMonth?) {
        if (month == null || month == lastReportedMonth) return
        lastReportedMonth = month
        monthScrollListener?.invoke(month)
    }

    private fun buildMonth(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        val last = yearMonth.atEndOfMonth()
        // The grid starts on the week's first day on or before the 1st and ends with its last row.
        var date = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val weeks = mutableListOf<List<CalendarDay>>()
        while (date <= last) {
            weeks += (0 until 7).map { offset ->
                val day = date.plusDays(offset.toLong())
                val owner = when {
                    day < first -> DayOwner.PREVIOUS_MONTH
                    day > last -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(day, owner)
            }
            date = date.plusDays(7)
        }
        return CalendarMonth(yearMonth, weeks)
    }

    private class MonthHolder(val grid: LinearLayout) : ViewHolder(grid)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val grid = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return MonthHolder(grid)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            holder.grid.removeAllViews()
            @Suppress("UNCHECKED_CAST")
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            if (dayViewResource == 0) return
            val inflater = LayoutInflater.from(holder.grid.context)
            for (week in months[position].weekDays) {
                val row = LinearLayout(holder.grid.context).apply { orientation = LinearLayout.HORIZONTAL }
                for (day in week) {
                    val cell = inflater.inflate(dayViewResource, row, false)
                    val height = cell.layoutParams?.height ?: LayoutParams.WRAP_CONTENT
                    row.addView(cell, LinearLayout.LayoutParams(0, height, 1f))
                    binder.bind(binder.create(cell), day)
                }
                holder.grid.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
