/*
 * Saves the scan on the calling dispatcher, then hands its id to finishSave on the main
 * dispatcher, where UI work belongs.
 */
package galberen

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GalbeRenHandler.addDocumentToDatabaseCoroutine(
    shouldSave: Boolean,
    croppedBitmap: Bitmap,
    onSaved: (scanId: Long) -> Unit
) {
    val scanId = saveScan(shouldSave, croppedBitmap)
    withContext(Dispatchers.Main) {
        finishSave(onSaved, scanId)
    }
}
