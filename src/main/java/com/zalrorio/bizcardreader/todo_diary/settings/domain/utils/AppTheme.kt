package com.zalrorio.bizcardreader.todo_diary.settings.domain.utils

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/**
 * A to-do theme; it is saved by its name (todo_app_theme). A theme that is not free needs premium.
 * styleRes is the activity theme that changeAppTheme applies, colorRes its colour in the lists;
 * sceneryThemeRes is null for a plain colour, -1 for a sticker background, else the logo sticker.
 */
open class AppTheme(
    val themeName: String,
    val isFree: Boolean = true,
    val styleRes: Int = R.style.Theme_App,
    val colorRes: Int = R.color.colorPrimary,
    val sceneryThemeRes: Int? = null
) {
    /** The default theme, which the theme screen's reset button applies. */
    object ThemeOption : AppTheme("default")

    companion object {
        /** Every to-do theme: plain colours, then sticker backgrounds, then logo stickers. */
        @JvmStatic
        val all: List<AppTheme> by lazy {
            listOf(
                ThemeOption,
                AppTheme("ocean", true, R.style.Theme_App_Todo_Ocean, R.color.todo_theme_ocean),
                AppTheme("forest", false, R.style.Theme_App_Todo_Forest, R.color.todo_theme_forest),
                AppTheme("sunset", true, R.style.Theme_App_Todo_Sunset, R.color.todo_theme_sunset, -1),
                AppTheme("night", false, R.style.Theme_App_Todo_Night, R.color.todo_theme_night, -1),
                AppTheme("logo_berry", false, R.style.Theme_App_Todo_Berry, R.color.todo_theme_berry, R.drawable.ic_theme)
            )
        }
    }
}
