/*
 * Builds two radio groups at runtime, one for widget themes and one for task categories, and
 * checks the saved choice in each. fill adds the buttons, pre-checks one, then installs a listener
 * that saves the picked entry and asks WidgetRefresher to redraw.
 */
package widget

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import app.data.sync.TodoSettingsRepository
import app.ui.base.BindingFragment
import com.zalrorio.bizcardreader.feature_docs.data.data_source.AppDatabase
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.AppTheme
import com.zipoapps.premiumhelper.PremiumHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentWidgetBinding
import javax.inject.Inject

/**
 * The widget settings: the widget theme (SaveWidgetTheme; paid themes only with premium) and the
 * category whose tasks the widget shows (SaveWidgetCategoryFilterId, -1 for all tasks). Each pick
 * is saved and redraws the widget.
 */
@AndroidEntryPoint(BindingFragment::class)
class WidgetFragment : Hilt_WidgetFragment<FragmentWidgetBinding>(FragmentWidgetBinding::inflate) {

    @Inject
    lateinit var settingsRepository: TodoSettingsRepository

    @Inject
    lateinit var database: AppDatabase

    override fun initViews() {
        // Read once when the views are built, so a purchase made while the screen is open shows
        // paid themes only after a rebuild.
        val premium = PremiumHelper.getInstance().hasActivePurchase()
        viewLifecycleOwner.lifecycleScope.launch {
            val themeName: String? = settingsRepository.getWidgetTheme().first()
            val categoryId: Long? = settingsRepository.getWidgetCategoryFilterId().first()
            val themes = AppTheme.all.filter { it.isFree || premium }
            // indexOfFirst gives -1 when the saved name is null or not in the list, such as a paid
            // theme without premium; then no button starts checked.
            fill(binding!!.rgWidgetTheme, themes.map { it.themeName }, themes.indexOfFirst { it.themeName == themeName }) { index ->
                settingsRepository.saveWidgetTheme(themes[index].themeName)
            }
            val categories = database.taskCategoryDao().observeAll().first()
            val ids = listOf(ALL_TASKS) + categories.map { it.id }
            val names = listOf(getString(R.string.todo_widget_all_tasks)) + categories.map { it.categoryName }
            // A null saved id maps to ALL_TASKS at index 0. An id of a category no longer in the
            // list gives -1 and leaves the group unchecked.
            fill(binding!!.rgWidgetCategory, names, ids.indexOf(categoryId ?: ALL_TASKS)) { index ->
                settingsRepository.saveWidgetCategoryFilterId(ids[index])
            }
        }
    }

    private fun fill(group: RadioGroup, labels: List<String>, checked: Int, save: suspend (Int) -> Unit) {
        labels.forEachIndexed { index, label ->
            val button = RadioButton(requireContext()).apply { text = label; id = index + 1 }
            group.addView(button)
            if (index == checked) button.isChecked = true
        }
        // The listener is set after the pre-check, so restoring the saved choice triggers no save
        // and no redraw.
        group.setOnCheckedChangeListener { _, id ->
            lifecycleScope.launch {
                save(id - 1)
                WidgetRefresher.refresh(requireContext(), true)
            }
        }
    }

    companion object {
        const val ALL_TASKS = -1L
    }
}
