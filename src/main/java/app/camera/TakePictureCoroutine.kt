package app.camera

import com.zipoapps.premiumhelper.PremiumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import offer.PremiumOffer
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

// Non-premium users who already scanned more than one business card get the premium offer instead of a capture.
suspend fun takePicture(handler: CameraHandler) {
    // Only business-card scans are counted; every other type uses 0 and is never gated, as is a
    // missing count source.
    val count = if (handler.stateHolder.getCameraState.invoke().category == handler.context.getString(R.string.biz_card_to_contacts)) handler.stateHolder.getScanCount?.invoke()?.first() ?: 0 else 0
    if (handler.isPremium || count <= 1){
        // Dialog and camera calls are made on the main thread whatever dispatcher the caller uses.
        withContext(Dispatchers.Main){
            handler.loadingDialog.show()
            // Schedules the capture on the camera engine once it is bound
            handler.binding.cameraView.takePicture()
        }
    } else {
        withContext(Dispatchers.Main) {
            val activity = handler.fragment.requireActivity()
            PremiumHelper.getInstance()
            PremiumOffer.start(activity, "MainActivity", -1)
        }
    }
}
