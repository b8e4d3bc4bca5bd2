/*
 * Closes the loading dialog, then either shows a no-contact message on the binding root or stores
 * the contact in the camera state and opens a ContactResultSheet.
 */
package galberen

import com.zalrorio.bizcardreader.feature_camera.domain.model.PhoneContact
import contact.ContactResultSheet
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import util.showMessage

fun GalbeRenHandler.showContactResult(phoneContact: PhoneContact?) {
    loadingDialog.dismiss()
    if(phoneContact == null) {
        binding.root.showMessage(context.getString(R.string.no_contact_details_found))
    }
    else {
        stateHolder.updateCameraState(stateHolder.getCameraState().copy(phoneContact = phoneContact))
        stateHolder.navigateToNextScreen(ContactResultSheet())
    }
}
