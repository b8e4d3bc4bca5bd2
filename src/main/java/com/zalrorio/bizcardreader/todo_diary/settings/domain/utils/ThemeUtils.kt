package com.zalrorio.bizcardreader.todo_diary.settings.domain.utils

import android.app.Activity
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** The to-do theme saved under themeName (todo_app_theme). */
fun getAppTheme(themeName: String): AppTheme = AppTheme(themeName)

/** Applies appTheme to activity before its views are made; the app has one theme style so far. */
fun changeAppTheme(activity: Activity, appTheme: AppTheme) {
    activity.setTheme(R.style.Theme_App)
}
