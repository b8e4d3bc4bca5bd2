package app.calendar.ui;

import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment;
import com.zipoapps.premiumhelper.util.a0_2;

import dq.k_2;
import dq.l_2;

import ef.c_2;

import qp.t_2;

import sq.n_2;

/**
 * Called with each new calendar state. Every call hands that state to a new
 * SetupCalendarHeaderJob.
 */
public final class DaySelectedHandler extends l_2 implements cq.l_2 {
    public final CalendarFragment fragment;

    public DaySelectedHandler(CalendarFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        c_2 it = (c_2) value;
        k_2.f(it, "it");
        nq.f_2.b(a0_2.m(fragment), n_2.a, null, new SetupCalendarHeaderJob(fragment, it,
                null), 2);
        return t_2.a;
    }
}
