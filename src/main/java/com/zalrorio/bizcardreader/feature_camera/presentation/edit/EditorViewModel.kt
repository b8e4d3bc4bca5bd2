package com.zalrorio.bizcardreader.feature_camera.presentation.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dao.DocumentDao
import storage.ImageStorage
import java.io.ByteArrayOutputStream
import javax.inject.Inject

/** The document being edited (the doc_id argument) and the edit state. */
@HiltViewModel
class EditorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val documentDao: DocumentDao,
) : ViewModel() {

    val docId: Long = savedStateHandle["doc_id"] ?: 0L

    var state = EditState()
        private set

    fun updateState(newState: EditState) {
        state = newState
    }

    /** Loads the document into the state and returns its image. */
    suspend fun loadDocument(): Bitmap? {
        val document = documentDao.getDocumentById(docId)
        updateState(state.copy(selectedDocument = document))
        return BitmapFactory.decodeFile(document.imagePath)
    }

    /** Writes [edited] as the document's new image file and returns the updated document's id. */
    suspend fun saveEditedImage(edited: Bitmap, context: Context): Long {
        val bytes = ByteArrayOutputStream().also { edited.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        val file = ImageStorage.saveImage(bytes, context)
        val document = state.selectedDocument.copy(imagePath = file.absolutePath, timestamp = System.currentTimeMillis())
        documentDao.updateDocument(document)
        updateState(state.copy(selectedDocument = document))
        return document.documentId
    }
}
