/*
 * Runs a screen that creates a new to-do task or edits an existing one. setupViews builds the
 * three option dialogs, the category spinner and the subtask list, then observes the view model
 * state. On each state, binding.task is either loaded by the launch extra task_id or replaced by a
 * fresh Task that starts now. Every edit replaces binding.task with a copy, so it is the one draft
 * that Save hands to the view model together with the adapter's current subtasks, before
 * scheduling the reminder and finishing. Most methods dereference binding.task and the lateinit
 * dialog and adapter fields with !!, so the observer and setupViews must have set them before any
 * click handler runs.
 */
package com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.changeAppTheme
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.getAppTheme
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.SubTask
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.AlarmReceiver.Companion.showTaskNotification
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.AlarmUtils
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.RepeatTaskType
import com.zalrorio.bizcardreader.todo_diary.task.presentation.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialogs.DialogFactory
import exceptions.InvalidInputException
import helpers.SwipeCallback
import helpers.attach
import helpers.iconColorRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import premium.SubscriptionManager
import ui.binding.ActivityCreateTaskBinding
import ui.binding.DialogAlarmSoundBinding
import ui.binding.DialogReminderSoundBinding
import ui.binding.DialogRepeatTaskBinding
import xyz.aprildown.ultimateringtonepicker.RingtonePickerDialog
import xyz.aprildown.ultimateringtonepicker.UltimateRingtonePicker
import java.util.Calendar
import kotlin.time.Duration.Companion.hours

/**
 * Hilt generates Hilt_CreateTaskActivity as the superclass, and the annotation argument makes that
 * class extend BaseActivity; the binding's inflate function is passed up to it.
 */
@AndroidEntryPoint(BaseActivity::class)
class CreateTaskActivity : Hilt_CreateTaskActivity<ActivityCreateTaskBinding>(ActivityCreateTaskBinding::inflate) {

    /**
     * Its currentList is what Save persists. Adding, deleting and swiping each submit a new list
     * built from currentList instead of changing the old one.
     */
    lateinit var subTaskListAdapter: SubTaskListAdapter
    /**
     * Set by a spinner selection or when an existing task loads; reading it before either of these
     * throws, because it is lateinit.
     */
    lateinit var selectedCategory: TaskCategory
    /**
     * Stays 0 for a new task. Otherwise it holds the id from the launch intent, and that id picks
     * the edit branch in the state observer and the notification it cancels.
     */
    var taskId: Long = 0
    var originalTask: Task? = null
    /**
     * Snapshot of binding.task taken when Save is pressed, so the reminder uses the values that
     * were saved even after the coroutine suspends.
     */
    var savedTask: Task? = null
    var subTasks: ArrayList<SubTask>? = null

    /**
     * Each option dialog keeps its binding so that its radio group can be re-checked from
     * binding.task when a task loads.
     */
    lateinit var repeatTaskDialogBinding: DialogRepeatTaskBinding
    lateinit var repeatTaskDialog: Dialog

    lateinit var reminderSoundDialogBinding: DialogReminderSoundBinding
    lateinit var reminderSoundDialog: Dialog

    lateinit var alarmSoundDialogBinding: DialogAlarmSoundBinding
    lateinit var alarmSoundDialog: Dialog

    /**
     * Set before the save coroutine runs, so it stays true even if validation then fails.
     */
    var isSaved = false

    val viewModel: TaskViewModel by viewModels()
    /**
     * The subtasks as loaded for an existing task; empty for a new one.
     */
    var initialSubTasks: List<SubTask> = emptyList()

    /**
     * savedTask must be non-null, which happens only after Save, or the !! calls throw. The
     * specific repeat day comes from savedTask too: the state observer may reset binding.task.
     */
    fun scheduleReminder(taskId: Long, isEnabled: Boolean) {
        // with(AlarmUtils) brings its Context extension setReminderAlarm into scope, and this
        // activity is passed as the receiver.
        with(AlarmUtils) {
            this@CreateTaskActivity.setReminderAlarm(
                taskId,
                savedTask!!.title,
                startTimestamp = savedTask!!.startTimestamp,
                endTimestamp = savedTask!!.endTimestamp,
                repeatTask = savedTask!!.repeatTask,
                repeatTaskSpecificDay = savedTask!!.repeatTaskSpecificDay,
                isEnabled = isEnabled,
                reminderSound = savedTask!!.reminderSound,
                alarmSound = savedTask!!.alarmSound
            )
        }
    }

    /**
     * Only the start changes. The end timestamp is left as it was, so it can end up before the new
     * start.
     */
    fun updateStartTimestamp(timestamp: Long) {
        binding!!.task = binding!!.task!!.copy(startTimestamp = timestamp)
    }

    override val navHostViewId: Int? = null

    fun getMenuResId(): Int? = null

    /**
     * Reads only the first emitted theme value. When none is stored, an empty name goes to
     * getAppTheme.
     */
    override suspend fun prepareData() {
        val theme = viewModel.settingsRepository.getTodoAppTheme().firstOrNull()
        changeAppTheme(this, getAppTheme(theme ?: ""))
        // From API 27 the Activity methods are used; older versions use the window flags. Both let
        // the screen show over the lock screen and turn the display on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
    }

    override fun onReady() {
        binding!!.toolbar.setNavigationOnClickListener { this.onBackPressed() }
        // Both pickers get the same title string; the boolean picks which timestamp is read and
        // written.
        binding!!.layoutStartTime.root.setOnClickListener { showTimePicker(getString(R.string.title_task), true) }
        binding!!.layoutEndTime.root.setOnClickListener { showTimePicker(getString(R.string.title_task), false) }
        binding!!.layoutCategory.root.setOnClickListener { binding!!.spinnerCategory.show() }
        binding!!.layoutAddSubtask.root.setOnClickListener {
            // Appends one blank SubTask by submitting currentList plus the new item.
            subTaskListAdapter.submitList(subTaskListAdapter.currentList + SubTask())
        }
        binding!!.layoutRepeat.root.setOnClickListener { repeatTaskDialog.show() }
        binding!!.layoutReminderSound.root.setOnClickListener { reminderSoundDialog.show() }
        binding!!.layoutAlarmSound.root.setOnClickListener { alarmSoundDialog.show() }
        binding!!.btnSave.setOnClickListener {
            // Captured before the launch, because scheduleReminder reads savedTask after saveTask
            // resumes.
            savedTask = binding!!.task
            isSaved = true
            lifecycleScope.launch {
                try {
                    // saveTask may throw InvalidInputException before returning. The id it
                    // returns, not the field taskId, is what the alarm is scheduled under.
                    val savedId = viewModel.saveTask(binding!!.task!!, subTaskListAdapter.currentList)
                    scheduleReminder(savedId, true)
                    // Reached only when the save and the scheduling complete without throwing.
                    finish()
                } catch (e: InvalidInputException) {
                    // Only InvalidInputException is caught. Its message is toasted and the screen
                    // stays open with savedTask and isSaved already set.
                    Toast.makeText(this@CreateTaskActivity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun setupObservers() {
    }

    override fun setupViews() {
        val iconColor = iconColorRes(this)
        // Tints the back arrow with the theme's icon color; the !! throws if that color resource
        // has no state list.
        binding!!.toolbar.navigationIcon?.setTintList(ContextCompat.getColorStateList(this, iconColor)!!)
        // Uses ?.copy, so text typed before the state observer creates the task is not stored.
        binding!!.etTitle.doAfterTextChanged { binding!!.task = binding!!.task?.copy(title = it.toString()) }

        // The root is passed only for layout parameters; with attach set to false, the dialog view
        // is not added to the screen.
        repeatTaskDialogBinding = DialogRepeatTaskBinding.inflate(layoutInflater, binding!!.root as ViewGroup, false)
        repeatTaskDialog = DialogFactory.create(repeatTaskDialogBinding, backgroundRes = R.drawable.bg_dialog)
        repeatTaskDialogBinding.apply {
            // Daily and None are final choices: updateRepeatOption stores them with day -1 and
            // closes the dialog.
            rbDaily.setOnClickListener { updateRepeatOption(RepeatTaskType.Daily.value, forceSelected = true) }
            rbNone.setOnClickListener { updateRepeatOption(RepeatTaskType.None.value, forceSelected = true) }
            btnCancel.setOnClickListener { repeatTaskDialog.dismiss() }

            // Weekly and Monthly are not forced, so the dialog stays open and shows the day row or
            // the month-day spinner for the second step.
            rbWeekly.setOnClickListener { updateRepeatOption(RepeatTaskType.Weekly.value) }
            rbMonthly.setOnClickListener { updateRepeatOption(RepeatTaskType.Monthly.value) }
            // An empty listener makes the panel clickable, so taps on it are consumed and do
            // nothing.
            layoutRepeatModification.setOnClickListener { }

            selectedOption = -1
            // Each weekday stores Weekly with a Calendar day constant as the specific day, for
            // example Monday gives Calendar.MONDAY, which is 2, and closes the dialog.
            tvMonday.setOnClickListener { updateRepeatOption(RepeatTaskType.Weekly.value, Calendar.MONDAY, true) }
            tvTuesday.setOnClickListener { updateRepeatOption(RepeatTaskType.Weekly.value, Calendar.TUESDAY, true) }
            tvWednesday.setOnClickListener { updateRepeatOption(RepeatTaskType.Weekly.value, Calendar.WEDNESDAY, true) }
            tvThursday.setOnClickListener { updateRepeatOption(RepeatTaskType.Weekly.value, Calendar.THURSDAY, true) }
            tvFriday.setOnClickListener { updateRepeatOption(RepeatTaskType.Weekly.value, Calendar.FRIDAY, true) }

            tvSaturday.setOnClickListener { updateRepeatOption(RepeatTaskType.Weekly.value, Calendar.SATURDAY, true) }
            tvSunday.setOnClickListener { updateRepeatOption(RepeatTaskType.Weekly.value, Calendar.SUNDAY, true) }

            spinnerMonthDays.lifecycleOwner = this@CreateTaskActivity
            spinnerMonthDays.setOnSpinnerOutsideTouchListener { _, _ ->
                spinnerMonthDays.dismiss()
            }
            // The item text itself is parsed. The item "15" stores Monthly with day 15, and text
            // that is not a number throws NumberFormatException.
            spinnerMonthDays.setOnSpinnerItemSelectedListener<String> { _, _, _, newText ->
                updateRepeatOption(RepeatTaskType.Monthly.value, newText.toInt(), true)
            }
        }

        reminderSoundDialogBinding = DialogReminderSoundBinding.inflate(layoutInflater, binding!!.root as ViewGroup, false)
        reminderSoundDialog = DialogFactory.create(reminderSoundDialogBinding, backgroundRes = R.drawable.bg_dialog)
        reminderSoundDialogBinding.apply {
            rbReminderOff.setOnClickListener { updateReminderSound(false) }
            rbReminderOn.setOnClickListener { updateReminderSound(true) }
            btnCancel.setOnClickListener { reminderSoundDialog.dismiss() }
        }

        alarmSoundDialogBinding = DialogAlarmSoundBinding.inflate(layoutInflater, binding!!.root as ViewGroup, false)
        alarmSoundDialog = DialogFactory.create(alarmSoundDialogBinding, backgroundRes = R.drawable.bg_dialog)
        alarmSoundDialogBinding.apply {
            // Default stores an empty alarm sound, which syncAlarmSoundSelection maps back to the
            // first radio. Custom ignores its empty argument and opens the ringtone picker
            // instead.
            rbDefaultSound.setOnClickListener { updateAlarmSound("", false) }
            rbCustomSound.setOnClickListener { updateAlarmSound("", true) }
            btnCancel.setOnClickListener { alarmSoundDialog.dismiss() }
        }

        binding!!.apply {
            spinnerCategory.lifecycleOwner = this@CreateTaskActivity
            spinnerCategory.setOnSpinnerOutsideTouchListener { _, _ ->
                spinnerCategory.dismiss()
            }
            // getOrNull ignores an index outside categories, so selectedCategory and the
            // task stay unchanged.
            spinnerCategory.setOnSpinnerItemSelectedListener<String> { _, _, newIndex, _ ->
                viewModel.state.value?.categories?.getOrNull(newIndex)?.let { category ->
                    selectedCategory = category
                    binding!!.task = binding!!.task!!.copy(categoryId = category.id)
                }
            }
        }

        // The minus operator removes the first element equal to subTask, so of two equal rows only
        // the first one goes.
        subTaskListAdapter = SubTaskListAdapter { subTask ->
            subTaskListAdapter.submitList(subTaskListAdapter.currentList - subTask)
        }
        binding!!.adapter = subTaskListAdapter
        // A swipe removes by adapter position, not by equality, so the exact swiped row goes.
        binding!!.rvSubtaskList.attach(SwipeCallback { position ->
            subTaskListAdapter.submitList(subTaskListAdapter.currentList.filterIndexed { index, _ -> index != position })
        })

        // The flag starts as false and is shared in viewModelScope while it has subscribers; the
        // LiveData observer copies each value into the binding.
        SubscriptionManager.getInstance().billing.hasPremium
            .stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), false)
            .asLiveData()
            .observe(this) { isPremium ->
                binding!!.isPremium = isPremium
            }

        intent?.let { launchIntent ->
            taskId = launchIntent.getLongExtra("task_id", 0L)
            if (launchIntent.getBooleanExtra("task_show_notification", false)) {
                // Waits one second off the main thread, then shows the notification on Main and
                // passes it the whole launch intent.
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(1000L)
                    withContext(Dispatchers.Main) {
                        this@CreateTaskActivity.showTaskNotification(intent)
                    }
                }
            }
        }

        // Runs on every state emission, and each run re-enters one of the branches below, so a
        // later emission overwrites unsaved edits in binding.task.
        viewModel.state.asLiveData().observe(this) { state ->
            if (state != null) {
                val tcs = state.categories.map { c ->
                    c.categoryName
                }.toMutableList()
                // Removes the first name equal to the "all" string and puts "no category" in
                // front. So the categories All, Work, Home give the items No category, Work, Home.
                tcs.remove(getString(R.string.all))
                tcs.add(DEFAULT_INT, getString(R.string.no_category))
                binding!!.spinnerCategory.setItems(tcs)

                if (taskId != 0L) {
                    // Clears any notification posted for this task, using a null tag and the id
                    // truncated to Int.
                    NotificationManagerCompat.from(this).cancel(null, taskId.toInt())
                    lifecycleScope.launch(Dispatchers.IO) {
                        // first throws NoSuchElementException when no loaded task has this id; the
                        // lookup runs on the IO dispatcher.
                        val task = state.tasks.first { it.taskId == taskId }
                        // If the task's category id matches no category, the first category is
                        // used. Indexing it throws if categories is empty.
                        val category = state.categories.find { task.categoryId == it.id }
                            ?: state.categories[DEFAULT_INT]
                        withContext(Dispatchers.Main) {
                            // Binding and dialog state are only touched back on Main.
                            originalTask = task
                            binding!!.task = task
                            selectedCategory = category
                            // The index comes from categories, not from the spinner's
                            // edited item list.
                            binding!!.spinnerCategory.selectItemByIndex(state.categories.indexOf(category))
                            restoreRepeatSelection()
                            syncReminderSoundSelection()
                            syncAlarmSoundSelection()
                            // The adapter receives state.subTasks as given, without filtering it
                            // here.
                            subTaskListAdapter.submitList(state.subTasks)
                            initialSubTasks = state.subTasks
                        }
                    }
                } else {
                    // Here -1 marks the end time as unset, and showTimePicker relies on that
                    // value. The task is set first: selecting the category copies it.
                    binding!!.task = Task(
                        startTimestamp = System.currentTimeMillis(),
                        endTimestamp = -1L
                    )
                    // Selects the first spinner item, the one inserted as "no category".
                    binding!!.spinnerCategory.selectItemByIndex(DEFAULT_INT)
                    restoreRepeatSelection()
                    syncReminderSoundSelection()
                    syncAlarmSoundSelection()
                }
            }
        }
    }

    fun restoreRepeatSelection() {
        // Maps the repeat type to a radio child by position, so the radio group's children must
        // stay in the order None, Daily, Weekly, Monthly.
        val selectedOptionId = when (binding!!.task!!.repeatTask) {
            RepeatTaskType.Daily.value -> repeatTaskDialogBinding.radioGroup[1].id
            RepeatTaskType.Weekly.value -> repeatTaskDialogBinding.radioGroup[2].id
            RepeatTaskType.Monthly.value -> repeatTaskDialogBinding.radioGroup[3].id
            else -> repeatTaskDialogBinding.radioGroup[0].id
        }
        repeatTaskDialogBinding.radioGroup.check(selectedOptionId)
        // Not forced, so Weekly or Monthly only reopens the matching day panel and keeps the
        // stored specific day. Any other type changes nothing here.
        updateRepeatOption(binding!!.task!!.repeatTask)
    }

    fun syncAlarmSoundSelection() {
        // An empty alarm sound checks the first radio (default); any other value checks the second
        // (custom).
        val selectedAlarmId = if (binding!!.task!!.alarmSound.isEmpty()) {
            alarmSoundDialogBinding.radioGroup[0].id
        } else {
            alarmSoundDialogBinding.radioGroup[1].id
        }
        alarmSoundDialogBinding.radioGroup.check(selectedAlarmId)
    }

    fun syncReminderSoundSelection() {
        // true checks the second radio (on), false the first (off).
        val selectedReminderId = if (binding!!.task!!.reminderSound) {
            reminderSoundDialogBinding.radioGroup[1].id
        } else {
            reminderSoundDialogBinding.radioGroup[0].id
        }
        reminderSoundDialogBinding.radioGroup.check(selectedReminderId)
    }

    fun updateAlarmSound(sound: String, reOpen: Boolean) {
        // The sound dialog closes in both cases, before the picker opens or the value is stored.
        alarmSoundDialog.dismiss()

        if (reOpen) {
            // Offers system ringtones of the ringtone, notification and alarm types, plus device
            // audio browsed by all, artist, album and folder.
            val settings = UltimateRingtonePicker.Settings(
                systemRingtonePicker = UltimateRingtonePicker.SystemRingtonePicker(
                    customSection = UltimateRingtonePicker.SystemRingtonePicker.CustomSection(),
                    defaultSection = UltimateRingtonePicker.SystemRingtonePicker.DefaultSection(),
                    ringtoneTypes = listOf(
                        RingtoneManager.TYPE_RINGTONE,
                        RingtoneManager.TYPE_NOTIFICATION,
                        RingtoneManager.TYPE_ALARM
                    )
                ),
                deviceRingtonePicker = UltimateRingtonePicker.DeviceRingtonePicker(
                    deviceRingtoneTypes = listOf(
                        UltimateRingtonePicker.RingtoneCategoryType.All,
                        UltimateRingtonePicker.RingtoneCategoryType.Artist,
                        UltimateRingtonePicker.RingtoneCategoryType.Album,
                        UltimateRingtonePicker.RingtoneCategoryType.Folder
                    )
                )
            )
            RingtonePickerDialog.createEphemeralInstance(
                settings,
                getString(R.string.set_alarm_sound),
                object : UltimateRingtonePicker.RingtonePickerListener {
                    override fun onRingtonePicked(ringtones: List<UltimateRingtonePicker.RingtonePickerResult>) {
                        // Only the first picked ringtone is used. Its URI string comes back
                        // through this method with reOpen false and is stored. An empty result
                        // changes nothing.
                        ringtones.firstOrNull()?.let { updateAlarmSound(it.uri.toString(), false) }
                    }
                }
            ).show(supportFragmentManager, null)
            // Returns so the empty sound argument is not written while the picker is open.
            return
        }

        binding!!.task = binding!!.task!!.copy(
            alarmSound = sound
        )
    }

    /**
     * Stores the flag first, then closes the dialog.
     */
    fun updateReminderSound(enable: Boolean) {
        binding!!.task = binding!!.task!!.copy(
            reminderSound = enable
        )

        reminderSoundDialog.dismiss()
    }

    /**
     * Has three modes. A forced call writes the type and the day, where the default -1 means none,
     * and closes the dialog. An unforced Weekly or Monthly call writes only the type, keeps the
     * old day and shows the matching day control. Any other unforced type does nothing.
     */
    fun updateRepeatOption(
        repeatType: Int,
        monthlyTaskDay: Int = -1,
        forceSelected: Boolean = false
    ) {

        if (forceSelected) {
            repeatTaskDialogBinding.layoutRepeatModification.isVisible = false

            binding!!.task = binding!!.task!!.copy(
                repeatTask = repeatType,
                repeatTaskSpecificDay = monthlyTaskDay
            )

            repeatTaskDialog.dismiss()
        } else if (repeatType == RepeatTaskType.Weekly.value) {
            binding!!.task = binding!!.task!!.copy(
                repeatTask = repeatType
            )
            repeatTaskDialogBinding.layoutRepeatModification.isVisible = true
            repeatTaskDialogBinding.flowDays.isVisible = true
            repeatTaskDialogBinding.spinnerMonthDays.isVisible = false
        } else if (repeatType == RepeatTaskType.Monthly.value) {
            binding!!.task = binding!!.task!!.copy(
                repeatTask = repeatType
            )
            repeatTaskDialogBinding.layoutRepeatModification.isVisible = true
            repeatTaskDialogBinding.flowDays.isVisible = false
            repeatTaskDialogBinding.spinnerMonthDays.isVisible = true
        }
    }

    fun showTimePicker(title: String, isStartTime: Boolean) {
        var timestamp = if (isStartTime) {
            binding!!.task!!.startTimestamp
        } else {
            binding!!.task!!.endTimestamp
        }
        // An unset end opens the picker one hour after the start. A 9:15 start shows 10:15, and a
        // 23:30 start shows 00:30 on the next day.
        if (timestamp == -1L) {
            timestamp = binding!!.task!!.startTimestamp + 1.hours.inWholeMilliseconds
        }
        // The calendar keeps the date, seconds and milliseconds of the source timestamp; the
        // picker replaces only the hour and minute.
        val time = Calendar.getInstance().apply { timeInMillis = timestamp }

        val picker = MaterialTimePicker.Builder().apply {
            // The picker only displays 12-hour time. hour is read back as 0 to 23 and written to
            // HOUR_OF_DAY.
            setTimeFormat(TimeFormat.CLOCK_12H)
            setHour(time.get(Calendar.HOUR_OF_DAY))
            setMinute(time.get(Calendar.MINUTE))
            setTitleText(title)
        }.build()
        picker.addOnPositiveButtonClickListener { _ ->
            time[Calendar.HOUR_OF_DAY] = picker.hour
            time[Calendar.MINUTE] = picker.minute
            if (isStartTime) {
                updateStartTimestamp(time.timeInMillis)
            } else {
                updateEndTimestamp(time.timeInMillis)
            }
        }

        picker.show(supportFragmentManager, getString(R.string.title_task))
    }

    fun updateEndTimestamp(timestamp: Long) {
        // The value is stored as given, with no check against the start timestamp.
        binding!!.task = binding!!.task!!.copy(endTimestamp = timestamp)
    }

    companion object {
        /**
         * Used both as the spinner position for "no category" and as the fallback index into
         * categories.
         */
        private const val DEFAULT_INT = 0

        /**
         * A Context extension that shares the name of the framework method. The inner call with an
         * explicit receiver and an Intent reaches Context.startActivity.
         */
        fun Context.startActivity(
            taskId: Long,
            flagCallback: (Intent) -> Unit
        ) {
            Intent(this, CreateTaskActivity::class.java).apply {
                // The extra is left out for 0, and getLongExtra's default of 0 then opens the
                // screen for a new task.
                if (taskId != 0L) {
                    putExtra("task_id", taskId)
                }

                // Runs before the launch, so the callback can still add flags or extras to the
                // intent.
                flagCallback(this)
                this@startActivity.startActivity(this)
            }
        }

        /**
         * Goes through the extension above, so a taskId of 0 opens the screen for a new task.
         */
        fun startFromActivity(
            activity: FragmentActivity,
            taskId: Long
        ) {
            activity.startActivity(
                taskId,
                flagCallback = Intent::defaultFlagCallback
            )
        }
    }
}
