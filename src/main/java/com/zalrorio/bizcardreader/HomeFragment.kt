package com.zalrorio.bizcardreader

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** The main app's home tab (fragment_home). */
class HomeFragment : Fragment(R.layout.fragment_home) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btn_scan).setOnClickListener {
            findNavController().navigate(R.id.action_global_cameraFragment)
        }
    }
}
