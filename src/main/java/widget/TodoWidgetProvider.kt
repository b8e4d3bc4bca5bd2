/*
 * Redraws the to-do widgets from the database and the widget settings. onReceive routes update
 * broadcasts that carry no ids to onUpdate, passing every id of this provider. onUpdate looks up
 * its dependencies through a Hilt entry point and blocks while buildViews assembles one
 * RemoteViews, which every requested widget then receives.
 */
package widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.data.sync.TodoSettingsRepository
import com.zalrorio.bizcardreader.feature_docs.data.data_source.AppDatabase
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.getAppTheme
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/**
 * The to-do home-screen widget: the open tasks of the category chosen in the widget settings
 * (all tasks when none is chosen), on the widget theme's colour; a tap opens the to-do app.
 * WidgetRefresher's update broadcast carries no widget ids, so every widget of this provider is
 * redrawn then.
 */
class TodoWidgetProvider : AppWidgetProvider() {

    /**
     * The provider gets the database and settings by looking them up here, not through injected
     * fields.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WidgetEntryPoint {
        fun database(): AppDatabase
        fun settings(): TodoSettingsRepository
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE && !intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
            val manager = AppWidgetManager.getInstance(context)
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, TodoWidgetProvider::class.java)))
        } else {
            // Updates that carry ids, and all other widget actions, take the normal path, which
            // calls onUpdate with those ids.
            super.onReceive(context, intent)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // With no widgets, no database or settings reads happen.
        if (appWidgetIds.isEmpty()) return
        val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, WidgetEntryPoint::class.java)
        // runBlocking holds the receiving thread until the work on the IO dispatcher finishes.
        val views = runBlocking(Dispatchers.IO) { buildViews(context, entryPoint.database(), entryPoint.settings()) }
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }

    private suspend fun buildViews(context: Context, database: AppDatabase, settings: TodoSettingsRepository): RemoteViews {
        val categoryId: Long? = settings.getWidgetCategoryFilterId().first()
        val themeName: String? = settings.getWidgetTheme().first()
        // A null id, or one that matches no category, leaves category null, which shows every
        // active task under the all-tasks title.
        val category = database.taskCategoryDao().observeAll().first().firstOrNull { it.id == categoryId }
        val tasks = database.taskDao().getActiveTasks().first()
            .filter { category == null || it.categoryId == category.id }
            .sortedBy { it.startTimestamp }
        val views = RemoteViews(context.packageName, R.layout.widget_todo)
        views.setInt(R.id.widget_root, "setBackgroundResource", getAppTheme(themeName ?: "").colorRes)
        views.setTextViewText(R.id.tv_widget_title, category?.categoryName ?: context.getString(R.string.todo_widget_all_tasks))
        views.removeAllViews(R.id.widget_task_list)
        // Only the first MAX_TASKS by start time are shown: of 14 tasks, the last 4 are dropped.
        tasks.take(MAX_TASKS).forEach { task ->
            views.addView(R.id.widget_task_list, RemoteViews(context.packageName, R.layout.widget_task_item).apply {
                setTextViewText(R.id.tv_widget_task, task.title)
            })
        }
        val open = Intent(context, TodoMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 and an unchanged intent give the same PendingIntent on each redraw;
        // FLAG_IMMUTABLE sets its mutability.
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
        return views
    }

    companion object {
        const val MAX_TASKS = 10
    }
}
