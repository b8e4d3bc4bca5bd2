package notifications.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.timepicker.d_2;
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.notifications.NotificationsFragment;
import com.zipoapps.premiumhelper.util.a0_2;

import dq.k_2;

import ui.binding.NotificationsBinding;

import java.util.Calendar;

import timeout.f_2;
import timeout.s0_2;

public final class TimePickerClickListener implements View.OnClickListener {
    public final d_2 timePicker;
    public final NotificationsFragment fragment;
    public final Calendar calendar;

    public TimePickerClickListener(Calendar calender, NotificationsFragment notfrag, d_2 time) {
        calendar = calender;
        fragment = notfrag;
        timePicker = time;
    }

    // Applies the picked hour and minute to today's date, shows it and launches the background update.
    @Override
    public final void onClick(View it) {
        int i = NotificationsFragment.l;
        NotificationsFragment nofrg = fragment;

        k_2.f(nofrg, "this$0");
        d_2 tim = timePicker;

        k_2.f(tim, "$timePicker");
        long ctoll = System.currentTimeMillis();
        Calendar calend = calendar;
        // Starting from now keeps today's date; only hour and minute are replaced, and seconds
        // carry over.
        calend.setTimeInMillis(ctoll);
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
        calend.set(11, tim.t());
        calend.set(12, tim.u());
        ViewDataBinding vdb = nofrg.binding;
        // The click must arrive while the fragment's binding is still set.
        k_2.c(vdb);
        ((NotificationsBinding) vdb).setSelectedTime(calend.getTimeInMillis());

        f_2.b(a0_2.m(nofrg), s0_2.b, null, new TimePickedBlock(nofrg, calend, null), 2);
    }
}
