package dravirio.dao

import entity.FaxEntity
import kotlinx.coroutines.flow.Flow

/**
 * Access to rows of fax_document_table. Every method except observeAll suspends.
 */
interface FaxDocumentDao {
    suspend fun delete(faxEntity: FaxEntity)

    suspend fun findById(id: Int): FaxEntity?

    suspend fun insert(faxEntity: FaxEntity): Long

    fun observeAll(): Flow<List<FaxEntity>>
}
