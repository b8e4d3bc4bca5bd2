package com.zalrorio.bizcardreader.todo_diary.settings.presentation

import androidx.lifecycle.ViewModel
import app.data.sync.TodoSettingsRepository
import applytheme.ApplyThemeOption
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.AppTheme
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme.apply_theme.ApplyThemeState
import com.zipoapps.premiumhelper.PremiumHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import usersession.Cache
import javax.inject.Inject

/** What the to-do settings screens show of the purchase state. */
data class TodoSettingsState(val isPremiumUnlocked: Boolean)

/**
 * The to-do settings store and the theme options of this session (usersession.Cache, filled once
 * from AppTheme.all), which the theme screens list.
 */
@HiltViewModel
class TodoSettingsViewModel @Inject constructor(val settingsRepository: TodoSettingsRepository, cache: Cache) : ViewModel() {

    val settingsState: Flow<TodoSettingsState> =
        PremiumHelper.getInstance().billing.hasPremium.map { TodoSettingsState(it) }

    private val mutableThemeState: MutableStateFlow<ApplyThemeState>
    val themeState: StateFlow<ApplyThemeState>

    /** The chosen theme's name; the theme lists mark it. */
    val selectedThemeName = MutableStateFlow<String?>(null)

    init {
        if (cache.items.isEmpty()) {
            AppTheme.all.mapTo(cache.items) { ApplyThemeOption(it, it.colorRes, it.sceneryThemeRes, it.colorRes, false) }
        }
        mutableThemeState = MutableStateFlow(
            ApplyThemeState(
                listOf(R.string.todo_theme_tab_colors, R.string.todo_theme_tab_stickers, R.string.todo_theme_tab_logos),
                cache.items.toMutableList()
            )
        )
        themeState = mutableThemeState
    }

    /**
     * Marks the theme named themeName as the one to apply. fromUser is false for the preselection
     * from the screen's argument, which keeps a choice the user already made in this screen.
     */
    fun selectTheme(themeName: String?, fromUser: Boolean) {
        if (!fromUser && selectedThemeName.value != null) return
        val options = themeState.value.applyThemesList
        options.replaceAll { ApplyThemeOption.copyWithSelected(it, it.appTheme.themeName == themeName) }
        selectedThemeName.value = themeName
    }
}
