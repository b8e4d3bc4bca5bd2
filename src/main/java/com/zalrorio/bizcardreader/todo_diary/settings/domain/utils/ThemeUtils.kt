package com.zalrorio.bizcardreader.todo_diary.settings.domain.utils

import android.app.Activity

/** The to-do theme saved under themeName (todo_app_theme); an unknown or empty name is the default. */
fun getAppTheme(themeName: String): AppTheme =
    AppTheme.all.firstOrNull { it.themeName == themeName } ?: AppTheme.ThemeOption

/** Applies appTheme to activity before its views are made. */
fun changeAppTheme(activity: Activity, appTheme: AppTheme) {
    activity.setTheme(appTheme.styleRes)
}
