package contact

import android.os.Bundle
import androidx.navigation.NavDirections
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** From the crop screen to the sheet that shows the found contact (kept in the camera state). */
class ContactResultSheet : NavDirections {
    override val actionId: Int get() = R.id.action_galbeRenFragment_to_addContactFragment
    override val arguments: Bundle get() = Bundle()
}
