package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup

/** Scanned documents and their groups, as the crop screen saves them. */
@Dao
interface DocumentDao {

    @Query("SELECT * FROM document WHERE documentId = :id")
    suspend fun getDocumentById(id: Long): Document

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDocument(document: Document): Long

    @Update
    suspend fun updateDocument(document: Document)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDocumentGroup(group: DocumentGroup): Long
}
