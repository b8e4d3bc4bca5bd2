package com.zalrorio.bizcardreader.bottom_nav.domain.utils

import com.zalrorio.bizcardreader.MyApplication
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** The scan modes; a category's name is the localized string the camera keeps as its state. */
sealed class ScanCategory(private val nameRes: Int) {
    object BizCard : ScanCategory(R.string.biz_card_to_contacts)
    object IdCard : ScanCategory(R.string.scan_id_card)
    object Book : ScanCategory(R.string.book)
    object Document : ScanCategory(R.string.document)
    object Photo : ScanCategory(R.string.photo)
    object Fax : ScanCategory(R.string.fax)

    fun getCategoryName(): String = MyApplication.getString(nameRes)
}
