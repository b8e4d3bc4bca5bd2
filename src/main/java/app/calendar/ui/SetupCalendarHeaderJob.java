package app.calendar.ui;

import androidx.databinding.ViewDataBinding;

import com.zalrorio.bizcardreader.core.utils.DateTimeUtils;
import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment;

import cq.p_2;

import ui.binding.FragmentCalendarBinding;

import dq.k_2;

import ef.c_2;

import java.time.LocalDate;

import timeout.e0_2;

import qp.t_2;

import up.d_2;

import wp.i_2;

/**
 * Writes the month and year labels for the shown state, then updates the fragment's selected date.
 */
@wp.e_2(
        c = "com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment$setupCalendarView$3$1",
        f = "CalendarFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetupCalendarHeaderJob extends i_2 implements p_2 {
    public final CalendarFragment fragment;
    public final c_2 uiState;

    public SetupCalendarHeaderJob(CalendarFragment fragment, c_2 uiState, d_2<? super SetupCalendarHeaderJob> continuation) {
        super(2, (d_2) continuation);
        this.fragment = fragment;
        this.uiState = uiState;
    }

    @Override
    public final d_2<t_2> create(Object value, d_2<?> completion) {
        // Each run gets a new job instance that carries the same fragment and state.
        return (d_2<t_2>) (d_2) new SetupCalendarHeaderJob(fragment, uiState, (d_2) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SetupCalendarHeaderJob) (Object) this.create((e0_2) value, (d_2) completion)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vp.a_2 coroutineState = vp.a_2.COROUTINE_SUSPENDED;
        i1.d_2.q(result);
        // The binding is read again before each label, and both reads expect the fragment's view
        // to exist.
        ViewDataBinding binding = this.fragment.binding;
        k_2.c(binding);
        FragmentCalendarBinding calendarBinding = (FragmentCalendarBinding) binding;
        DateTimeUtils utils = DateTimeUtils.INSTANCE;
        // In standard date patterns, MMMM is the full month name and yyyy is the four-digit year.
        String formattedText = utils.getFormattedString("MMMM", this.uiState.d);
        calendarBinding.monthText.setText((CharSequence) formattedText);
        binding = this.fragment.binding;
        k_2.c(binding);
        calendarBinding = (FragmentCalendarBinding) binding;
        formattedText = utils.getFormattedString("yyyy", this.uiState.d);
        calendarBinding.yearText.setText((CharSequence) formattedText);
        CalendarFragment fragment = this.fragment;
        LocalDate date;
        String expression;
        // If uiState.c equals today's month value, today is selected. Otherwise the first day of
        // uiState.d is selected.
        if (this.uiState.c == fragment.today.getMonthValue()) {
            date = fragment.today;
            expression = "today";
        } else {
            date = this.uiState.d.atDay(1);
            expression = "it.yearMonth.atDay(1)";
        }
        k_2.e(date, expression);
        CalendarFragment.updateSelectedDate(fragment, date);
        return t_2.a;
    }
}
