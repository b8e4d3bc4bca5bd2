/*
 * Declares the settings store of the to-do and diary screens. The diary lock settings (enabled
 * flag, passcode, question id and answer), the widget theme and category filter, the app theme,
 * the all-tasks category, the daily notification time and cloud sync each have a typed stream
 * getter and a save that returns the resulting Preferences. loadById, deleteById and archive take
 * an Int id and also return Preferences. Three more getters return MediaStream, LogStream and
 * RemoteStream.
 */
package app.data.sync

import androidx.datastore.preferences.core.Preferences
import java.util.ArrayList
import preferences.DiaryLockSecurityQuestionAnswerFlow
import preferences.DiaryLockSecurityQuestionIdFlow
import preferences.DiaryLockEnabledFlow
import preferences.WidgetCategoryFilterIdFlow
import preferences.CloudSyncEnabledFlow
import preferences.LogStream
import preferences.MediaStream
import preferences.DailyNotificationTimeFlow
import preferences.TodoAppThemeFlow
import preferences.WidgetThemeFlow
import preferences.RemoteStream
import preferences.DiaryLockPasscodeFlow
import preferences.AllTasksCategoryIdFlow

/**
 * The to-do and diary settings (app.drive.query.TodoSettingsRepositoryImpl). Writes suspend; the
 * stream getters return directly.
 */
interface TodoSettingsRepository {

    suspend fun saveDiaryLockSecurityQuestionAnswer(answer: String): Preferences

    fun getMediaDao(): MediaStream

    fun getDiaryLockSecurityQuestionId(): DiaryLockSecurityQuestionIdFlow

    fun getCloudSyncEnabled(): CloudSyncEnabledFlow

    fun getDiaryLockEnabled(): DiaryLockEnabledFlow

    fun getDiaryLockPasscode(): DiaryLockPasscodeFlow

    fun getWidgetCategoryFilterId(): WidgetCategoryFilterIdFlow

    fun getDiaryLockSecurityQuestionAnswer(): DiaryLockSecurityQuestionAnswerFlow

    fun getWidgetTheme(): WidgetThemeFlow

    suspend fun saveWidgetTheme(themeName: String): Preferences

    fun getAllTasksCategoryId(): AllTasksCategoryIdFlow

    fun getLogDao(): LogStream

    fun getRemoteDao(): RemoteStream

    fun getDailyNotificationTime(): DailyNotificationTimeFlow

    /**
     * Category ids are Long here and in saveAllTasksCategoryId, while the security question id is
     * an Int.
     */
    suspend fun saveWidgetCategoryFilterId(categoryId: Long): Preferences

    suspend fun saveAllTasksCategoryId(categoryId: Long): Preferences

    fun getTodoAppTheme(): TodoAppThemeFlow

    suspend fun saveDiaryLockSecurityQuestionId(questionId: Int): Preferences

    suspend fun saveDiaryLockPasscode(passcode: String): Preferences

    suspend fun loadById(id: Int): Preferences

    suspend fun saveTodoAppTheme(themeName: String): Preferences

    /**
     * The argument is a boxed Boolean, so null can be passed as well as true or false.
     */
    fun getThemeOptions(stickerBackgrounds: Boolean?): ArrayList<*>

    suspend fun deleteById(id: Int): Preferences

    suspend fun saveCloudSyncEnabled(enabled: Boolean): Preferences

    suspend fun saveDiaryLockEnabled(enabled: Boolean): Preferences

    /**
     * The time is passed as a Long, the same type the notification time getter's stream is named
     * for.
     */
    suspend fun saveDailyNotificationTime(time: Long): Preferences

    suspend fun archive(id: Int): Preferences
}
