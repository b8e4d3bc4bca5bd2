/*
 * Handles a click tied to a MaterialTimePicker. The shared Calendar is set to today at the picked
 * hour and minute, and that time in milliseconds goes to the notifications binding. A coroutine on
 * the IO dispatcher in the fragment's lifecycle scope then receives the same Calendar.
 */
package notifications.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.notifications.NotificationsFragment;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentNotificationsBinding;

import java.util.Calendar;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TimePickerClickListener implements View.OnClickListener {
    public final MaterialTimePicker timePicker;
    public final NotificationsFragment fragment;
    public final Calendar calendar;

    public TimePickerClickListener(Calendar calendar, NotificationsFragment fragment, MaterialTimePicker timePicker) {
        this.calendar = calendar;
        this.fragment = fragment;
        this.timePicker = timePicker;
    }

    // Applies the picked hour and minute to today's date, shows it and launches the background update.
    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
        // Starting from now keeps today's date and the current seconds; for example, at 14:05:37
        // picking 08:30 gives today at 08:30:37, because seconds and milliseconds are not cleared.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
        calendar.set(Calendar.MINUTE, timePicker.getMinute());
        ViewDataBinding binding = fragment.binding;
        // Throws NullPointerException when the fragment has no binding.
        Intrinsics.checkNotNull(binding);
        ((FragmentNotificationsBinding) binding).setSelectedTime(calendar.getTimeInMillis());

        // The lifecycle scope cancels this coroutine once the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TimePickedBlock(fragment, calendar, null));
    }
}
