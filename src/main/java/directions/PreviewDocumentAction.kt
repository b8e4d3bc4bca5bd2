package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** From a document's preview to the share sheet of its group. */
data class PreviewDocumentAction(val docId: Long, val savePdf: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_groupDocumentPreviewFragment_to_groupShareMenuFragment
    override val arguments: Bundle get() = Bundle().apply {
        putLong("doc_id", docId)
        putBoolean("save_pdf", savePdf)
    }
}
