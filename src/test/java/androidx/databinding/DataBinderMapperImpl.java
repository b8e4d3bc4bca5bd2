package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;
import ui.binding.*;

/**
 * Test-only mapper for the to-do screens while the app's mapper
 * (com.zalrorio.bizcardreader.DataBinderMapperImpl) stays out of the build for bindings of other
 * features; delete this file when that mapper comes into the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new TodoMapper());
    }

    static final class TodoMapper extends DataBinderMapper {
        final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> bindings = new HashMap<>();
        final Map<String, Integer> tags = new HashMap<>();

        TodoMapper() {
            put("activity_create_task", R.layout.activity_create_task, ActivityCreateTaskBinding::new);
            put("activity_todo_main", R.layout.activity_todo_main, ActivityTodoMainBinding::new);
            put("nav_content_todo", R.layout.nav_content_todo, NavContentTodoBinding::new);
            put("nav_toolbar_todo", R.layout.nav_toolbar_todo, NavToolbarTodoBinding::new);
            put("item_create_task_option", R.layout.item_create_task_option, ItemCreateTaskOptionBinding::new);
            put("dialog_repeat_task", R.layout.dialog_repeat_task, DialogRepeatTaskBinding::new);
            put("dialog_reminder_sound", R.layout.dialog_reminder_sound, DialogReminderSoundBinding::new);
            put("dialog_alarm_sound", R.layout.dialog_alarm_sound, DialogAlarmSoundBinding::new);
            put("dialog_task_sort", R.layout.dialog_task_sort, DialogTaskSortBinding::new);
            put("dialog_create_new_category", R.layout.dialog_create_new_category, DialogCreateNewCategoryBinding::new);
            put("fragment_task", R.layout.fragment_task, FragmentTaskBinding::new);
            put("fragment_star_task", R.layout.fragment_star_task, FragmentStarTaskBinding::new);
            put("fragment_completed_task", R.layout.fragment_completed_task, FragmentCompletedTaskBinding::new);
            put("item_task", R.layout.item_task, ItemTaskBinding::new);
            put("item_task_with_date", R.layout.item_task_with_date, ItemTaskWithDateBinding::new);
            put("item_category", R.layout.item_category, ItemCategoryBinding::new);
            put("item_subtask", R.layout.item_subtask, ItemSubtaskBinding::new);
            put("fragment_notifications", R.layout.fragment_notifications, FragmentNotificationsBinding::new);
            put("fragment_calendar", R.layout.fragment_calendar, FragmentCalendarBinding::new);
            put("calendar_day_legend", R.layout.calendar_day_legend, CalendarDayLegendBinding::new);
            put("calendar_day_layout", R.layout.calendar_day_layout, CalendarDayLayoutBinding::new);
            put("item_diary", R.layout.item_diary, ItemDiaryBinding::new);
        }

        void put(String name, int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> create) {
            bindings.put(layoutId, create);
            tags.put("layout/" + name + "_0", layoutId);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            BiFunction<DataBindingComponent, View, ViewDataBinding> create = bindings.get(layoutId);
            return create == null ? null : create.apply(component, view);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            Integer id = tags.get(tag);
            return id == null ? 0 : id;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
