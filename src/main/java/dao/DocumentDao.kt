/*
 * Room access to scanned documents and their groups. A document belongs to a group through
 * documentGroupId. The group queries list its documents in documentId order, both as a live Flow
 * and as a one-shot suspend read. Deleting a group removes only the group row, and its documents
 * go through the separate deleteGroupDocuments call.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup
import kotlinx.coroutines.flow.Flow

/** Scanned documents and their groups, as the crop screen saves them. */
@Dao
interface DocumentDao {

    /**
     * The return type is non-null, unlike the nullable lookups in the other DAOs.
     */
    @Query("SELECT * FROM document WHERE documentId = :id")
    suspend fun getDocumentById(id: Long): Document

    /**
     * The insert replaces on a key conflict and returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDocument(document: Document): Long

    @Update
    suspend fun updateDocument(document: Document)

    /**
     * The insert replaces on a key conflict and returns the group's row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDocumentGroup(group: DocumentGroup): Long

    @Query("SELECT * FROM document_group")
    fun observeDocumentGroups(): Flow<List<DocumentGroup>>

    /**
     * Ordered by documentId, so the emitted order is the same from one emission to the next.
     */
    @Query("SELECT * FROM document ORDER BY documentId")
    fun observeDocuments(): Flow<List<Document>>

    /**
     * The same rows as getGroupDocuments, but re-emitted whenever the table changes.
     */
    @Query("SELECT * FROM document WHERE documentGroupId = :groupId ORDER BY documentId")
    fun observeGroupDocuments(groupId: Long): Flow<List<Document>>

    @Query("SELECT * FROM document WHERE documentGroupId = :groupId ORDER BY documentId")
    suspend fun getGroupDocuments(groupId: Long): List<Document>

    /**
     * Emits null while no group has this id, for example after the group is deleted.
     */
    @Query("SELECT * FROM document_group WHERE groupId = :groupId")
    fun observeDocumentGroup(groupId: Long): Flow<DocumentGroup?>

    /**
     * Removes only the group row. Its documents stay until deleteGroupDocuments runs for the same
     * id.
     */
    @Delete
    suspend fun deleteDocumentGroup(group: DocumentGroup)

    /**
     * Removes every document of the group in one statement.
     */
    @Query("DELETE FROM document WHERE documentGroupId = :groupId")
    suspend fun deleteGroupDocuments(groupId: Long)
}
