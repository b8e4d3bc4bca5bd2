package com.zalrorio.bizcardreader.feature_docs.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.domain.util.PdfUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dao.DocumentDao
import java.io.File
import javax.inject.Inject

/** The document of the doc_id argument and the files its group is shared as. */
@HiltViewModel
class DocumentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val documentDao: DocumentDao,
) : ViewModel() {

    val docId: Long = savedStateHandle["doc_id"] ?: 0L

    suspend fun document(): Document = documentDao.getDocumentById(docId)

    suspend fun groupDocuments(): List<Document> = documentDao.getGroupDocuments(document().documentGroupId)

    /** The group's pages as one PDF in [dir], named after the first page. */
    suspend fun groupPdf(dir: File): File {
        val documents = groupDocuments()
        val name = (documents.firstOrNull()?.documentName ?: "document").replace(Regex("[^A-Za-z0-9_-]"), "_")
        return PdfUtil.writePdf(documents.map { it.imagePath }, File(dir, "$name.pdf"))
    }

    /** Copies of the group's images in [dir]. */
    suspend fun groupImages(dir: File): List<File> = groupDocuments().map { document ->
        File(document.imagePath).let { it.copyTo(File(dir, it.name), overwrite = true) }
    }

    /** The group's PDF locked with [password]; null, and no file, for an empty password. */
    suspend fun lockedGroupPdf(password: String, dir: File): File? {
        if (password.isEmpty()) return null
        val pdf = groupPdf(dir)
        return PdfUtil.lockPdf(pdf, password, File(dir, "locked_" + pdf.name))
    }
}
