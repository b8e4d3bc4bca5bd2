/*
 * Handles a click on one calendar day cell: it reads the day stored in the view holder and passes
 * that day's date to the supplied callback.
 */
package app.calendar.ui;

import android.view.View;

import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarDayBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    public final CalendarFragment.DayViewHolder dayHolder;
    public final Function1 onDayClick;

    public DayClickListener(CalendarFragment.DayViewHolder dayHolder, CalendarDayBinder.DayClickCallback onDayClick) {
        this.dayHolder = dayHolder;
        this.onDayClick = onDayClick;
    }

    @Override
    public final void onClick(View it) {
        CalendarFragment.DayViewHolder holder = dayHolder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Function1 dayClick = onDayClick;
        Intrinsics.checkNotNullParameter(dayClick, "$onDayClick");
        CalendarDay day = holder.day;
        // A holder whose day was never bound throws an uninitialized-property exception instead of
        // passing null on.
        if (day == null) {
            Intrinsics.throwUninitializedPropertyAccessException("day");
            throw null;
        } else if (day.getOwner() == DayOwner.THIS_MONTH) {
            if (day == null) {
                Intrinsics.throwUninitializedPropertyAccessException("day");
                throw null;
            } else {
                // The callback gets the day's date, not the CalendarDay object.
                dayClick.invoke(day.getDate());
            }
        }
    }
}
