/*
 * Shows a month calendar with a list under it that holds either the tasks or the diaries of the
 * picked day, switched by two tabs. initViews builds both list adapters, connects the view model's
 * selected diary and task flows to their editor screens, and sets up the calendar's range, legend,
 * day binder and scroll listener. Picking a day goes through selectDate, which redraws the old and
 * new day cells and then calls showDate, and showDate fills whichever list the current tab points
 * at. Filtering reads a snapshot of the view model's state and matches days by their "dd MMM yyyy"
 * text, so the binding's tab value must be set before any list is shown.
 */
package com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils
import ui.binding.CalendarDayLayoutBinding
import ui.binding.FragmentCalendarBinding
import com.zalrorio.bizcardreader.todo_diary.MainViewModel
import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.create_diary.CreateDiaryActivity
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.RepeatTaskType
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity
import com.zalrorio.bizcardreader.todo_diary.task.presentation.TaskState
import app.calendar.ui.CalendarBaseFragment
import app.calendar.ui.DayClickListener
import app.calendar.ui.MonthScrollListener
import app.calendar.ui.TaskActionListener
import adapters.DiaryListAdapter
import state.CompletedTasksAdapter
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class CalendarFragment : CalendarBaseFragment<FragmentCalendarBinding>(FragmentCalendarBinding::inflate) {


    /**
     * Scoped to the hosting activity, so other fragments of that activity get the same instance
     * and the same state.
     */
    val viewModel : MainViewModel by activityViewModels()
    val today: LocalDate = LocalDate.now()
    /**
     * Day last picked on the calendar; it stays null until the first selectDate call, and while it
     * is null the tab clicks swap the list but do not refill it.
     */
    var selectedDate: LocalDate? = null
    private lateinit var diaryListAdapter: DiaryListAdapter
    private lateinit var taskListAdapter: CompletedTasksAdapter

    override fun onPostViewCreated() {
        // Tab 0 shows tasks; the adapter is swapped before showDate so the refill lands in the
        // list that is now on screen.
        binding.taskTab.setOnClickListener {
            taskListAdapter.notifyDataSetChanged()
            binding.selectedTab = 0
            updateAdapter()
            selectedDate?.let { showDate(it) }
        }

        binding.diaryTab.setOnClickListener {
            taskListAdapter.notifyDataSetChanged()
            binding.selectedTab = 1
            updateAdapter()
            // The list of the tab that opens is filled for the date picked on the other tab.
            selectedDate?.let { showDate(it) }
        }

    }

    override fun initViews() {
        binding.selectedTab = 0
        // Rows with itemType 0 stand for tasks and load the task by entityId, which must be
        // non-null here; any other type is a diary and becomes the selected diary.
        diaryListAdapter = DiaryListAdapter { diary->
            if (diary.itemType==0){
                viewModel.getTask(diary.entityId!!)
            }else{
                viewModel.setSelectedDiary(diary)
            }
        }
        // The picked diary or task opens once in its editor, as the diary and task lists' rows do.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedDiary.filterNotNull().collect {
                // Clearing the value before leaving lets filterNotNull drop it, so coming back to
                // this screen does not open the same editor a second time.
                viewModel.selectedDiary.value = null
                startActivity(Intent(requireContext(), CreateDiaryActivity::class.java).putExtra("diary_id", it.diaryId))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedTask.filterNotNull().collect {
                // Same pattern as the diary collector: reset first, then open the task editor for
                // the task's id.
                viewModel.selectedTask.value = null
                CreateTaskActivity.startFromActivity(requireActivity(), it.taskId)
            }
        }
        taskListAdapter = CompletedTasksAdapter(TaskActionListener(this))
        // selectedTab was set to 0 at the start of this method, so the task list is attached
        // first.
        updateAdapter()
        val currentMonth: YearMonth = YearMonth.now()
        // The calendar spans ten months back to ten months ahead of the current month, 21 months
        // in all, and opens on the current one.
        val startMonth: YearMonth = currentMonth.minusMonths(10)
        val endMonth: YearMonth = currentMonth.plusMonths(10)
        val daysOfWeek = DateTimeUtils.daysOfWeekFromLocale()

        (binding.legendLayout.root as LinearLayout)
            .children
            .map { it as TextView }
            .forEachIndexed { index, textView ->
                val dayOfWeek = daysOfWeek[index]
                // Each legend TextView takes the day at its own index, so the legend must not have
                // more children than daysOfWeek has entries; a Monday-first list labels the first
                // cell "MON".
                val title = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                textView.text = title.uppercase()
            }

        // The first day of the same list is the calendar's first column, so the grid lines up with
        // the legend set above.
        binding.calendarView.setup(startMonth, endMonth, daysOfWeek.first())
        binding.calendarView.scrollToMonth(currentMonth)
        binding.calendarView.dayBinder = CalendarDayBinder(this)
        binding.calendarView.monthScrollListener = MonthScrollListener(this)
    }

    /**
     * Formats each diary's timestamp as "dd MMM yyyy" and compares that text with the given
     * string, so only diaries from that day pass; the state is read once, so later state changes
     * need another call.
     */
    fun getDiariesForDate(date: String): ArrayList<Diary> {
        val taskState: TaskState =viewModel.state.value
        val filteredDiary = ArrayList<Diary>()
        taskState.diaries
            .filter { diary -> // Keep diaries written on the given date
                val timestamp: Long = diary.timestamp
                date == DateTimeUtils.convertLongToTime("dd MMM yyyy", timestamp)
            }
            .forEach { t -> filteredDiary.add(t) }
        return filteredDiary
    }

    /**
     * A task matches when it starts on the given day or, for daily, weekly and monthly repeats,
     * when the day falls after its start and fits the repeat rule; tasks with any other repeat
     * type appear only on their start day.
     */
    fun getTasksForDate(date: String): ArrayList<Task> {
        val taskState: TaskState =viewModel.state.value
        val filteredTasks = ArrayList<Task>()
        taskState.tasks
            .filter { task -> // Filter tasks for the specific date tasks
                if(date == DateTimeUtils.convertLongToTime("dd MMM yyyy", task.startTimestamp))
                    return@filter true
                else if(task.repeatTask == RepeatTaskType.Daily.value ){
                    val taskDateTimeStamp = Date(task.startTimestamp)
                    val taskDate = DateTimeUtils.convertTimeStringToDate(
                        "dd MMM yyyy",
                        date
                    )
                    // repeated tasks only show on dates after their start
                    return@filter taskDate == null || taskDate.after(taskDateTimeStamp)
                }else if (task.repeatTask == RepeatTaskType.Weekly.value  ){
                    val taskDateTimeStamp = Date(task.startTimestamp)
                    val taskDate = DateTimeUtils.convertTimeStringToDate("dd MMM yyyy", date)
                    if(taskDate != null && !taskDate.after(taskDateTimeStamp)){
                        return@filter false
                    }
                    // check for custom selected day tasks
                    val newDayOfTheWeek =  DateTimeUtils.convertLongToTime("EEEE",taskDate!!.time)
                    val selectedDayOfTheWeek =  DateTimeUtils.convertLongToTime("EEEE",task.startTimestamp)
                    // A repeatTaskSpecificDay of -1 means repeat on the start's weekday: a task
                    // that started on a Wednesday shows on each later Wednesday.
                    if(task.repeatTaskSpecificDay == -1){
                        if(selectedDayOfTheWeek != newDayOfTheWeek){
                            return@filter false
                        }
                    }else{
                        // Values 1 to 7 map Sunday first, so 3 gives "TUESDAY", which is compared
                        // with the uppercased "EEEE" name of the date.
                        val dayName = when (task.repeatTaskSpecificDay) {
                            1 -> DayOfWeek.SUNDAY.name
                            2 -> DayOfWeek.MONDAY.name
                            3 -> DayOfWeek.TUESDAY.name
                            4 -> DayOfWeek.WEDNESDAY.name
                            5 -> DayOfWeek.THURSDAY.name
                            6 -> DayOfWeek.FRIDAY.name
                            7 -> DayOfWeek.SATURDAY.name
                            else -> ""
                        }
                        if(newDayOfTheWeek.uppercase()  != dayName){
                            return@filter false
                        }
                    }
                    return@filter true
                }
                else if (task.repeatTask == RepeatTaskType.Monthly.value  ){
                    val taskDateTimeStamp = Date(task.startTimestamp)
                    val taskDate = DateTimeUtils.convertTimeStringToDate("dd MMM yyyy", date)
                    if(taskDate != null && !taskDate.after(taskDateTimeStamp)){
                        return@filter false
                    }
                    // check for custom selected day of month tasks(repeat monthly)
                    val newDayOfTheMonth =  DateTimeUtils.convertLongToTime("dd",taskDate!!.time)
                    val selectedDayOfTheMonth =  DateTimeUtils.convertLongToTime("dd",task.startTimestamp)
                    // With -1 the day of month must equal the start's, so a task started on the
                    // 15th shows on the 15th of later months; otherwise the "dd" text, such as
                    // "05", is parsed to 5 and compared with repeatTaskSpecificDay.
                    if(task.repeatTaskSpecificDay == -1){
                        if(selectedDayOfTheMonth != newDayOfTheMonth){
                            return@filter false
                        }
                    }else{
                        if(Integer.parseInt(newDayOfTheMonth) != task.repeatTaskSpecificDay){
                            return@filter false
                        }
                    }
                    return@filter true
                }
                false
            }
            .forEach { task ->
                filteredTasks.add(task)
            }
        return filteredTasks
    }

    fun updateAdapter() {
        // selectedTab must be non-null here; values other than 0 and 1 fall back to the task list.
        binding.recyclerView.adapter = when (binding.selectedTab!!) {
            0 -> taskListAdapter
            1 -> diaryListAdapter
            else -> taskListAdapter
        }
    }

    /**
     * The formatted text is written to the label and then read back as the filter key, so the
     * label and the list use the same "dd MMM yyyy" string; a tab value other than 0 or 1 updates
     * the label but neither list.
     */
    fun showDate(date: LocalDate) {
        val x = DateTimeUtils.getFormattedString("dd MMM yyyy", date)
        binding.selectedDateText.text = x
        when (binding.selectedTab!!) {
            0 -> {
                taskListAdapter.submitList(getTasksForDate(binding.selectedDateText.text.toString()))
            }

            1 -> {
                diaryListAdapter.submitList(getDiariesForDate(binding.selectedDateText.text.toString()))
            }
        }
    }

    /**
     * Picking the day that is already selected does nothing; otherwise both the old and the new
     * cell are notified so each rebinds for the new selection, and then the list is refilled for
     * the new day.
     */
    fun selectDate(date: LocalDate) {
        if (date != selectedDate) {
            val oldDate = selectedDate
            selectedDate = date
            oldDate?.let { binding.calendarView.notifyDateChanged(it) }
            binding.calendarView.notifyDateChanged(date)
            showDate(date)
        }
    }

    /**
     * Holds the bound day layout for one calendar cell; day is lateinit, so it has to be assigned
     * before anything reads it.
     */
    class DayViewHolder(view: View, onDayClick: CalendarDayBinder.DayClickCallback) : ViewContainer(view) {
        val binding: CalendarDayLayoutBinding = CalendarDayLayoutBinding.bind(view)
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener(
                DayClickListener(this, onDayClick)
            )
        }
    }

}
