package widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/**
 * Asks the app's home-screen widgets to redraw after the to-do, notes or diary data changed.
 * refreshTasks tells the widget whether its task list changed.
 */
object WidgetRefresher {
    const val EXTRA_REFRESH_TASKS = "refresh_tasks"

    @JvmStatic
    fun refresh(context: Context, refreshTasks: Boolean) {
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(context.packageName)
                .putExtra(EXTRA_REFRESH_TASKS, refreshTasks)
        )
    }
}
