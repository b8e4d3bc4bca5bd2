package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** After a scan is saved: on to the document editor with the saved document's id. */
data class NextScreenDirections(val docId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_global_editorFragment
    override val arguments: Bundle get() = Bundle().apply { putLong("doc_id", docId) }
}
