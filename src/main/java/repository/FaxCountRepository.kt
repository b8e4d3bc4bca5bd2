package repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import store.LocalStore

/** How many faxes were sent (the fax limit count of the app settings store). */
class FaxCountRepository @Inject constructor(private val localStore: LocalStore) {

    /** The count; null until a fax is sent. */
    fun getSentFaxCount(): Flow<Int?> = localStore.getFileId()

    suspend fun addSentFax() = localStore.saveFileId((getSentFaxCount().first() ?: 0) + 1)
}
