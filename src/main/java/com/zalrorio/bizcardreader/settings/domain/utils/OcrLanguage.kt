package com.zalrorio.bizcardreader.settings.domain.utils

/** The OCR language setting (stored as its index); tessLanguage names Tesseract's trained data. */
enum class OcrLanguage(val tessLanguage: String) {
    English("eng");

    companion object {
        fun fromIndex(index: Int): OcrLanguage = values().getOrElse(index) { English }
    }
}
