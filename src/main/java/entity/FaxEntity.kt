package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One scanned fax page in fax_document_table (the columns FaxDocumentDaoImpl binds and reads).
 */
@Entity(tableName = "fax_document_table")
data class FaxEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int? = null,
    @JvmField val imagePath: String? = null,
    @JvmField val time: Long = 0,
)
