package util

import android.content.Context
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    @JvmStatic
    fun formatDate(timeMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(timeMillis))

    /** A new folder's suggested name: the word for folder and the given date. */
    @JvmStatic
    fun getDefaultFolderName(context: Context, date: String): String =
        context.getString(R.string.docs_default_folder_name, date)
}
