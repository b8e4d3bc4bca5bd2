/*
 * Shows the stored time of the daily prompt and lets the user pick a new one. initViews reads the
 * stored time once into the binding, and the pick button opens a 12-hour time picker that starts
 * at that time; the picker's positive button gets a TimePickerClickListener holding the calendar,
 * this fragment and the picker. saveDailyNotificationTime stores the time before it arms the
 * alarm, and both steps use the same millisecond value.
 */
package com.zalrorio.bizcardreader.todo_diary.settings.presentation.notifications

import androidx.lifecycle.lifecycleScope
import app.data.sync.TodoSettingsRepository
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.AlarmUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import notifications.ui.BindingHiltFragment
import notifications.ui.TimePickerClickListener
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentNotificationsBinding
import java.util.Calendar

/**
 * The time of the daily "How is your day?" prompt: it shows the stored time, and a picked time is
 * stored and armed (TimePickerClickListener, TimePickedBlock).
 */
class NotificationsFragment : BindingHiltFragment<FragmentNotificationsBinding>(FragmentNotificationsBinding::inflate) {

    @Inject lateinit var settingsRepository: TodoSettingsRepository

    override fun initViews() {
        binding.navToolbar.title = R.string.todo_notifications
        binding.navToolbar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        lifecycleScope.launch {
            // Only the first value of the flow is read. If the flow ends empty or its value is
            // null, selectedTime keeps the value the binding already had.
            settingsRepository.getDailyNotificationTime().firstOrNull()?.let { binding?.selectedTime = it }
        }
        binding.btnPickTime.setOnClickListener {
            // The picker starts at the hour and minute of selectedTime in the device's time zone.
            // For example, a stored time of 21:30 local opens the picker at 9:30 PM.
            val calendar = Calendar.getInstance().apply { timeInMillis = binding.selectedTime }
            val picker = MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(calendar.get(Calendar.HOUR_OF_DAY))
                .setMinute(calendar.get(Calendar.MINUTE))
                .build()
            picker.addOnPositiveButtonClickListener(TimePickerClickListener(calendar, this, picker))
            picker.show(childFragmentManager, null)
        }
    }

    /** Stores time as the daily prompt's time and arms the prompt for it. */
    suspend fun saveDailyNotificationTime(time: Long) {
        settingsRepository.saveDailyNotificationTime(time)
        // The same value is passed as the alarm's trigger time, so the armed prompt matches what
        // was just stored.
        AlarmUtils.setReminderAlarm(requireContext(), time)
    }
}
