package com.zalrorio.bizcardreader

import androidx.fragment.app.Fragment
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** The main app's home tab (fragment_home). */
class HomeFragment : Fragment(R.layout.fragment_home)
