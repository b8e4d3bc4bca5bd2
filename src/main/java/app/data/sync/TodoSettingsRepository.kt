package app.data.sync

import androidx.datastore.preferences.core.Preferences
import java.util.ArrayList
import preferences.AccountStream
import preferences.FileStream
import preferences.FolderStream
import preferences.HistoryStream
import preferences.LinkStream
import preferences.LogStream
import preferences.MediaStream
import preferences.PrefLongMap22
import preferences.PrefStringMap10
import preferences.PrefStringMap11
import preferences.RemoteStream
import preferences.TagStream
import preferences.TaskStream

/**
 * The to-do and diary settings (app.drive.query.TodoSettingsRepositoryImpl). Writes suspend; the
 * stream getters return directly.
 */
interface TodoSettingsRepository {

    suspend fun saveDiaryLockSecurityQuestionAnswer(answer: String): Preferences

    fun getMediaDao(): MediaStream

    fun getDiaryLockSecurityQuestionId(): FileStream

    fun getCloudSyncEnabled(): LinkStream

    fun getDiaryLockEnabled(): FolderStream

    fun getDiaryLockPasscode(): TagStream

    fun getWidgetCategoryFilterId(): HistoryStream

    fun getDiaryLockSecurityQuestionAnswer(): AccountStream

    fun getWidgetTheme(): PrefStringMap11

    suspend fun saveWidgetTheme(themeName: String): Preferences

    fun getAllTasksCategoryId(): TaskStream

    fun getLogDao(): LogStream

    fun getRemoteDao(): RemoteStream

    fun getDailyNotificationTime(): PrefLongMap22

    suspend fun saveWidgetCategoryFilterId(categoryId: Long): Preferences

    suspend fun saveAllTasksCategoryId(categoryId: Long): Preferences

    fun getTodoAppTheme(): PrefStringMap10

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

    suspend fun saveDailyNotificationTime(time: Long): Preferences

    suspend fun archive(id: Int): Preferences
}
