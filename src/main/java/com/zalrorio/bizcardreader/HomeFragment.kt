package com.zalrorio.bizcardreader

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** The main app's home tab (fragment_home); its to-do button opens the to-do app. */
class HomeFragment : Fragment(R.layout.fragment_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btn_open_todo).setOnClickListener {
            startActivity(Intent(requireContext(), TodoMainActivity::class.java))
        }
    }
}
