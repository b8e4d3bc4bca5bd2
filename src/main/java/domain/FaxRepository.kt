package domain

import entity.FaxEntity
import kotlinx.coroutines.flow.Flow
import model.FaxRequest
import resource.Resource

/** The fax pages kept on the device, and sending one as a fax. */
interface FaxRepository {
    fun observeFaxes(): Flow<List<FaxEntity>>
    suspend fun getFaxById(id: Int): FaxEntity?
    suspend fun deleteFax(entity: FaxEntity)
    suspend fun insertFax(entity: FaxEntity): Long
    suspend fun sendFax(request: FaxRequest): Resource<Any>
}
