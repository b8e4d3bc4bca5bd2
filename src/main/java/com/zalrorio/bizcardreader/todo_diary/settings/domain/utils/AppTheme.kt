package com.zalrorio.bizcardreader.todo_diary.settings.domain.utils

/** A to-do theme; it is saved by its name (todo_app_theme). */
open class AppTheme(val themeName: String)
