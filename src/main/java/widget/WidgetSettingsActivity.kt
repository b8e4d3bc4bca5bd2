package widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import app.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ActivityWidgetSettingsBinding

/**
 * The widget's configure screen (WidgetFragment). Every pick is saved at once, so a widget being
 * placed is accepted as soon as the screen opens.
 */
@AndroidEntryPoint(BaseActivity::class)
class WidgetSettingsActivity : Hilt_WidgetSettingsActivity<ActivityWidgetSettingsBinding>({
    ActivityWidgetSettingsBinding(null, it.inflate(R.layout.activity_widget_settings, null))
}) {
    override val navHostViewId: Int? = R.id.widget_settings_container

    override suspend fun prepareData() {}

    override fun setupViews() {
        // WidgetFragment as the to-do settings host it, here as the first screen.
        navController!!.graph = navController!!.navInflater.inflate(R.xml.settings_navigation).apply { setStartDestination(R.id.widgetFragment) }
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
    }

    override fun setupObservers() {}
}
