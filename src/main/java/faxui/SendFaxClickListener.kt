package faxui

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.FaxFragmentArgs
import com.zalrorio.bizcardreader.fax.presentation.ui.fragments.FaxDocumentOptionsFragment
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** The options sheet's send button: opens the send-fax screen for the sheet's page. */
class SendFaxClickListener(private val fragment: FaxDocumentOptionsFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val faxId = fragment.navArgs.value.faxId
        // The sheet leaves the back stack as the send screen opens.
        NavHostFragment.findNavController(fragment).navigate(
            R.id.faxFragment, FaxFragmentArgs(faxId).toBundle(),
            NavOptions.Builder().setPopUpTo(R.id.faxDocumentOptionsFragment, true).build()
        )
    }
}
