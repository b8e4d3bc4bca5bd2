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
import preferences.DailyNotificationTimeFlow
import preferences.TodoAppThemeFlow
import preferences.WidgetThemeFlow
import preferences.RemoteStream
import preferences.TagStream
import preferences.TaskStream

/**
 * The to-do and diary settings (app.drive.query.DiaryRepositoryImpl). Writes suspend; the stream
 * getters return directly.
 */
interface RecordDao {

    suspend fun findByName(name: String): Preferences

    fun getMediaDao(): MediaStream

    fun getFileDao(): FileStream

    fun getLinkDao(): LinkStream

    fun getFolderDao(): FolderStream

    fun getTagDao(): TagStream

    fun getHistoryDao(): HistoryStream

    fun getAccountDao(): AccountStream

    fun getSettingsDao(): WidgetThemeFlow

    suspend fun updateName(name: String): Preferences

    fun getCacheDao(): TaskStream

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
