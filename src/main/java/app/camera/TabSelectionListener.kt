/*
 * Maps a selected tab's position to a scan category string, stores it in the shared camera state,
 * then tells the handler; reselect and unselect are ignored.
 */
package app.camera

import com.google.android.material.tabs.TabLayout
import com.zalrorio.bizcardreader.MyApplication
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import timber.log.Timber

class TabSelectionListener(val handler: CameraHandler) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        Timber.d("Current Option: ${tab}")
        // A null tab counts as position 0 (business card); position 1 and any unlisted position
        // fall to the ID card category.
        val selectedOption = when(tab?.position ?: 0){
            0 -> MyApplication.getString(R.string.biz_card_to_contacts)
            2 -> MyApplication.getString(R.string.book)
            3 -> MyApplication.getString(R.string.document)
            4 -> MyApplication.getString(R.string.photo)
            5 -> MyApplication.getString(R.string.fax)
            else -> MyApplication.getString(R.string.scan_id_card)
        }
        // The state is updated before onScanTypeChanged, so the handler sees the new category;
        // copy keeps the other fields.
        handler.stateHolder.setCameraState.invoke(handler.stateHolder.getCameraState.invoke().copy(category = selectedOption))
        handler.onScanTypeChanged(selectedOption)
    }

}
