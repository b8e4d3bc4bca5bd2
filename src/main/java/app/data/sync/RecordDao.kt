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
 * The to-do and diary settings (app.drive.query.DiaryRepositoryImpl). Writes suspend; the stream
 * getters return directly.
 */
interface RecordDao {

    suspend fun findByName(name: String): Preferences

    fun getMediaDao(): MediaStream

    fun getFileDao(): DiaryLockSecurityQuestionIdFlow

    fun getLinkDao(): CloudSyncEnabledFlow

    fun getFolderDao(): DiaryLockEnabledFlow

    fun getTagDao(): DiaryLockPasscodeFlow

    fun getHistoryDao(): WidgetCategoryFilterIdFlow

    fun getAccountDao(): DiaryLockSecurityQuestionAnswerFlow

    fun getSettingsDao(): WidgetThemeFlow

    suspend fun updateName(name: String): Preferences

    fun getCacheDao(): AllTasksCategoryIdFlow

    fun getLogDao(): LogStream

    fun getRemoteDao(): RemoteStream

    fun getDraftDao(): DailyNotificationTimeFlow

    suspend fun updateSize(size: Long): Preferences

    suspend fun updateTimestamp(timestamp: Long): Preferences

    fun getItemDao(): TodoAppThemeFlow

    suspend fun setVisible(visible: Int): Preferences

    suspend fun insertTag(name: String): Preferences

    suspend fun loadById(id: Int): Preferences

    suspend fun removeByKey(str: String): Preferences

    /**
     * The argument is a boxed Boolean, so null can be passed as well as true or false.
     */
    fun getSelectedItems(isSelected: Boolean?): ArrayList<*>

    suspend fun deleteById(id: Int): Preferences

    suspend fun setEnabled(enabled: Boolean): Preferences

    suspend fun setFlag(flag: Boolean): Preferences

    suspend fun deleteOlderThan(limit: Long): Preferences

    suspend fun archive(id: Int): Preferences
}
