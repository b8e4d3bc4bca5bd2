/*
 * Runs for a shown calendar month on a coroutine: writes the month name and the year into the
 * fragment's header views, then selects a date in that month. create() makes a fresh job holding
 * the same fragment and month, and invoke() builds one and runs invokeSuspend() directly. The body
 * has no suspension point, so it finishes in one pass and returns Unit.
 */
package app.calendar.ui;

import androidx.databinding.ViewDataBinding;

import com.zalrorio.bizcardreader.core.utils.DateTimeUtils;
import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment;

import com.kizitonwose.calendarview.model.CalendarMonth;

import ui.binding.FragmentCalendarBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.YearMonth;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment$setupCalendarView$3$1",
        f = "CalendarFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetupCalendarHeaderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarFragment fragment;
    public final CalendarMonth month;

    public SetupCalendarHeaderJob(CalendarFragment fragment, CalendarMonth month, Continuation<? super SetupCalendarHeaderJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.month = month;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored; only the completion continuation is new.
        return (Continuation<Unit>) (Continuation) new SetupCalendarHeaderJob(fragment, month, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SetupCalendarHeaderJob) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ViewDataBinding binding = this.fragment.binding;
        // Throws if the fragment's binding is gone, so this must run while the fragment's view
        // exists.
        Intrinsics.checkNotNull(binding);
        FragmentCalendarBinding calendarBinding = (FragmentCalendarBinding) binding;
        DateTimeUtils utils = DateTimeUtils.INSTANCE;
        // Formats the month's YearMonth with pattern MMMM for the month label; the year label
        // below uses yyyy.
        String formattedText = utils.getFormattedString("MMMM", this.month.getYearMonth());
        calendarBinding.monthText.setText((CharSequence) formattedText);
        binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        calendarBinding = (FragmentCalendarBinding) binding;
        formattedText = utils.getFormattedString("yyyy", this.month.getYearMonth());
        calendarBinding.yearText.setText((CharSequence) formattedText);
        CalendarFragment fragment = this.fragment;
        LocalDate date;
        String expression;
        // If the shown month is today's month of today's year, today is selected. Otherwise the
        // first day of the shown month is selected.
        if (this.month.getYearMonth().equals(YearMonth.from(fragment.getToday()))) {
            date = fragment.getToday();
            expression = "today";
        } else {
            // Example: if today is the 15th and the shown month is today's month, the 15th is
            // selected; for the following month its 1st is selected instead.
            date = this.month.getYearMonth().atDay(1);
            expression = "it.yearMonth.atDay(1)";
        }
        // The second argument is only the label used in the null-check message.
        Intrinsics.checkNotNullExpressionValue(date, expression);
        fragment.selectDate(date);
        return Unit.INSTANCE;
    }
}
