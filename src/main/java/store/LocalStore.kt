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
 * language (selected index), doc-scan count (auth type), fax limit (file id), business-card
 * counts and the last day the app was used.
 */
interface LocalStore {
    fun getTelvaViaFeatureUsedCount(): PrefIntMap7
    fun getAuthType(): PrefIntMap6
    suspend fun saveAppLastUsedDate(lastUsedDate: Long)
    suspend fun saveTelvaViaFeaturePerDayUsedCount(count: Int)
    suspend fun clearBooleanFlag()
    suspend fun saveAuthType(authType: Int)
    suspend fun saveAppTheme(theme: Int)
    fun getTelvaViaFeaturePerDayUsedCount(): PrefIntMap8
    suspend fun saveSelectedIndex(index: Int)
    fun getSelectedIndex(): OcrLanguageFlow
    fun getAppTheme(): AppThemeFlow
    suspend fun saveFileId(fileId: Int)
    suspend fun saveTelvaViaFeatureUsedCount(telvaViaImportCount: Int)
    fun getFileId(): PrefIntMap9
    fun getBooleanFlag(): FirstTimeFlow
    fun getAppLastUsedDate(): PrefLongMap5
}
