package app.camera

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

// Non-premium users who already scanned more than one business card get the premium offer instead of a capture.
suspend fun takePicture(handler: CameraHandler) {
    // Only business-card scans are counted; every other type uses 0 and is never gated, as is a
    // missing count source.
    val count = if (handler.actions.getState.invoke().scanType == handler.context.getString(R.string.biz_card_to_contacts)) handler.actions.getScanCount?.invoke()?.first() ?: 0 else 0
    if (handler.isPremium || count <= 1){
        // Dialog and camera calls are made on the main thread whatever dispatcher the caller uses.
        withContext(Dispatchers.Main){
            handler.loadingDialog.show()
            val controller = handler.binding.cameraView
            val callback = com.otaliastudios.cameraview.i_2.a_2()
            // Schedules the capture on the camera engine once it is bound
            controller.q.d.e("take picture", yf.f_2.BIND, qf.j_2(controller.q, callback, controller.q.x))
        }
    } else {
        withContext(Dispatchers.Main) {
            val activity = handler.fragment.requireActivity()
            xn.k_2.a_2.a()
            lo.c_2.a_2.a(activity, "MainActivity", -1)
        }
    }
}
