package store

import preferences.AppThemeFlow
import preferences.FirstTimeFlow
import preferences.OcrLanguageFlow
import preferences.PrefIntMap6
import preferences.PrefIntMap7
import preferences.PrefIntMap8
import preferences.PrefIntMap9
import preferences.PrefLongMap5

/**
 * App settings in UserPreferences (app.data.local.LocalStoreImpl): app theme, first start, OCR
 * language, doc-scan count, fax limit (file id), business-card counts and the last day the app
 * was used.
 */
interface LocalStore {
    fun getTelvaViaFeatureUsedCount(): PrefIntMap7
    fun getDocScanFeatureUsedCount(): PrefIntMap6
    suspend fun saveAppLastUsedDate(lastUsedDate: Long)
    suspend fun saveTelvaViaFeaturePerDayUsedCount(count: Int)
    suspend fun clearFirstTime()
    suspend fun saveDocScanFeatureUsedCount(count: Int)
    suspend fun saveAppTheme(theme: Int)
    fun getTelvaViaFeaturePerDayUsedCount(): PrefIntMap8
    suspend fun saveOcrLanguage(ocrLanguage: Int)
    fun getOcrLanguage(): OcrLanguageFlow
    fun getAppTheme(): AppThemeFlow
    suspend fun saveFileId(fileId: Int)
    suspend fun saveTelvaViaFeatureUsedCount(telvaViaImportCount: Int)
    fun getFileId(): PrefIntMap9
    fun getFirstTime(): FirstTimeFlow
    fun getAppLastUsedDate(): PrefLongMap5
}
