package com.zalrorio.bizcardreader.todo_diary.diary.presentation.create_diary

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/**
 * The diary editor that the daily "How is your day?" prompt opens (AlarmReceiver). Only its
 * entry is here: the diary issue gives it its screen (activity_create_diary) and jobs.
 */
class CreateDiaryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_diary)
    }
}
