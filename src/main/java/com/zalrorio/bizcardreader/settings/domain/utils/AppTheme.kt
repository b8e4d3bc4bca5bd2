package com.zalrorio.bizcardreader.settings.domain.utils

import androidx.appcompat.app.AppCompatDelegate

/** The main app's theme setting, stored as its index (UserPreferences APP_THEME). */
enum class AppTheme(val themeIndex: Int, val androidMode: Int) {
    System(0, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    Light(1, AppCompatDelegate.MODE_NIGHT_NO),
    Dark(2, AppCompatDelegate.MODE_NIGHT_YES);

    companion object {
        val default = System

        fun fromIndex(index: Int): AppTheme = values().firstOrNull { it.themeIndex == index } ?: default
    }
}

/** The AppCompat night mode of this theme. */
fun AppTheme.getAppThemeAndroidMode(): Int = androidMode

/** The AppCompat night mode of the theme with this index. */
fun getAppThemeAndroidMode(themeIndex: Int): Int = AppTheme.fromIndex(themeIndex).getAppThemeAndroidMode()

/** Switches the whole app to the night mode (AppCompatDelegate.MODE_NIGHT_*). */
fun changeAppTheme(androidMode: Int) {
    AppCompatDelegate.setDefaultNightMode(androidMode)
}
