package app.calendar.ui;

import android.view.View;

import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment;
import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.DayBinder$DayClickAction;

import cq.l_2;

import dq.k_2;

import ef.b_2;
import ef.d_2;

/**
 * Click handler for one calendar day cell. Only days marked THIS_MONTH react.
 */
public final class DayClickListener implements View.OnClickListener {
    public final CalendarFragment.DayViewHolder fragmentHolder;
    public final l_2 onDayClick;

    public DayClickListener(CalendarFragment.DayViewHolder fragmentHolder, DayBinder$DayClickAction onDayClick) {
        this.fragmentHolder = fragmentHolder;
        this.onDayClick = onDayClick;
    }

    @Override
    public final void onClick(View it) {
        CalendarFragment.DayViewHolder holder = fragmentHolder;
        k_2.f(holder, "this$0");
        l_2 dayClick = onDayClick;
        k_2.f(dayClick, "$onDayClick");
        b_2 day = holder.day;
        // A holder whose day was never set ends in an exception here instead of passing null to
        // the callback.
        if (day == null) {
            k_2.m("day");
            throw null;
        } else if (day.d == d_2.THIS_MONTH) {
            if (day == null) {
                k_2.m("day");
                throw null;
            } else {
                dayClick.invoke(day.c);
            }
        }
    }
}
