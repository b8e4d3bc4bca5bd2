package faxui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.ItemUpdateListener
import entity.FaxEntity
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** A tap on a fax page in the list (type 0): opens the page's options sheet. */
class FaxPageClickListener(private val fragment: Fragment, private val type: Int) : ItemUpdateListener<FaxEntity> {
    override fun onItemUpdated(position: Int, fax: FaxEntity) {
        val id = fax.id ?: return
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.faxDocumentOptionsFragment, FaxDocumentOptionsArgs(id).toBundle())
    }
}
