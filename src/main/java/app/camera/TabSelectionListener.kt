package app.camera

import com.google.android.material.tabs.TabLayout
import com.zalrorio.bizcardreader.MyApplication
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

class TabSelectionListener(val handler: CameraHandler) : TabLayout.d_2 {
    override fun a() {

    }
    override fun b() {

    }

    /**
     * A null tab counts as position 0; position 1 and any unknown position select ID card
     * scanning.
     */
    override fun c(tab: TabLayout.g_2?) {
        `as`.a_2.a.a("Current Option: ${tab}")
        val selectedOption = when(tab?.d ?: 0){
            0 -> MyApplication.getString(R.string.biz_card_to_contacts)
            2 -> MyApplication.getString(R.string.book)
            3 -> MyApplication.getString(R.string.document)
            4 -> MyApplication.getString(R.string.photo)
            5 -> MyApplication.getString(R.string.fax)
            else -> MyApplication.getString(R.string.scan_id_card)
        }
        handler.actions.setState.invoke(handler.actions.getState.invoke().copy(scanType = selectedOption))
        handler.onScanTypeChanged(selectedOption)
    }

}
