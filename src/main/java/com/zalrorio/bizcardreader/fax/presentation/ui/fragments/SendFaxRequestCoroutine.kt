package com.zalrorio.bizcardreader.fax.presentation.ui.fragments

import extensions.showSnackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FaxRequest
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import resource.Resource

/**
 * Sends the fax through the repository; a sent fax adds one to the sent count. The loading dialog
 * closes and the outcome shows on the main thread.
 */
suspend fun FaxFragment.sendFaxRequest(request: FaxRequest) {
    val result = viewModel.repository.sendFax(request)
    if (result is Resource.Success) viewModel.faxCountRepository.addSentFax()
    withContext(Dispatchers.Main) {
        loadingDialog.dismiss()
        val message = if (result is Resource.Success) getString(R.string.fax_sent) else result.message.orEmpty()
        binding?.root?.showSnackbar(message)
    }
}
