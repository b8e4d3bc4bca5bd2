/*
 * Turns a captured camera frame into a rotated, half-size bitmap and routes it by the scan
 * category held in the handler's state. onPictureTaken saves the raw bytes and decodes and
 * downscales them. It then rotates them by the saved file's EXIF orientation and passes the result
 * to handleCapture. Business card, fax, ID card and document go to handler.processBitmap with
 * handler.finishScan as the completion. Book is split into two halves processed on the IO
 * dispatcher, and photo is inserted into MediaStore and opened in a UCrop crop screen.
 */
package app.camera

import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.ParseException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import com.yalantis.ucrop.UCrop
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.zipoapps.premiumhelper.PremiumHelper
import imaging.ImageUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import storage.ImageStorage
import timber.log.Timber

/**
 * Every step reads the dialog, context, state holder and fragment from the one CameraHandler given
 * here.
 */
class PictureTakenListener (val handler: CameraHandler) : CameraListener() {
    /**
     * If saving throws IOException, outBitmap stays null and handleCapture does nothing with it.
     */
    override fun onPictureTaken(result: PictureResult) {
        // The dialog is shown before any work; this method dismisses it only in the IOException
        // branch.
        handler.loadingDialog.show()
        val data = result.data
        val context = handler.context
        Timber.i("Picture taken. length: ${data.size}")
        var outBitmap: Bitmap? = null
        try {
            // The bytes are written to a file first because the EXIF orientation is read from that
            // file, and the decoded bitmap's pixels carry no rotation.
            val file: File = ImageStorage.saveImage(data, context)
            val originalBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            // Integer division halves each side, rounding down: a 4001x3000 frame is requested as
            // 2000x1500.
            val bitmap =  ImageUtils.resizeBitmap(originalBitmap,originalBitmap.width/2,originalBitmap.height/2)
            // Any failure reading EXIF falls back to 0 so the capture still proceeds unrotated;
            // mirrored or transposed EXIF values also map to 0.
            val orientation = try {
                val cameraExifInterface =
                    ExifInterface(file.absolutePath)
                // EXIF orientation values: 6 = rotate 90, 3 = rotate 180, 8 = rotate 270
                when (cameraExifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            val mMatrix = Matrix()
            mMatrix.postRotate(orientation.toFloat())
            // With a 90 rotation a 2000x1500 bitmap comes out 1500x2000; if resizing gave null,
            // outBitmap stays null.
            outBitmap = bitmap?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, mMatrix, true) }
        } catch (t: IOException) {
            Timber.e(t, "Cannot write to the file.")
            handler.loadingDialog.dismiss()
        }
        // Called even after a failed save; a null bitmap makes handleCapture do nothing.
        handleCapture(outBitmap, handler)
    }

    private fun handleCapture(bitmap : Bitmap?, handler: CameraHandler){
        bitmap?.let {
            // The category is read when the picture arrives, not when the shutter was pressed, so
            // a tab switch in between changes the route. It is matched against localized string
            // resources, so it must be set from the same resources.
            val scanType = handler.stateHolder.getCameraState.invoke().category
            val fragment = handler.fragment
            val context = handler.context
            when {
                scanType == context.getString(R.string.biz_card_to_contacts) -> {
                    handler.processBitmap(it) {handler.finishScan()}
                }
                scanType == context.getString(R.string.fax) -> {
                    handler.processBitmap(it) {handler.finishScan()}
                }
                scanType == context.getString(R.string.scan_id_card) -> {
                    handler.processBitmap(it) {handler.finishScan()}
                }
                scanType == context.getString(R.string.document) -> {
                    // Only the document route also sends a "scan_document" analytics event before
                    // finishing.
                    handler.processBitmap(it) {
                        PremiumHelper.getInstance().analytics.sendEvent("scan_document", *arrayOf<Bundle?>(null))
                        handler.finishScan()
                    }
                }
                scanType == context.getString(R.string.book) -> {
                    // With height 1501, height/2 is 750: the top half is rows 0 to 749, the bottom
                    // half is rows 750 to 1499, and the last row is dropped.
                    val topHalf = Bitmap.createBitmap(it, 0, 0, it.width, it.height/2)
                    val bottomHalf = Bitmap.createBitmap(it, 0, it.height/2, it.width, it.height/2)
                    val croppedList = arrayListOf(topHalf, bottomHalf)
                    // Runs on the IO dispatcher in the fragment's lifecycle scope, with
                    // handler::onBookSaved passed on to processBook.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {processBook(handler,croppedList,handler::onBookSaved)}
                }
                scanType == context.getString(R.string.photo) -> {
                    var uri: Uri? = null
                    try {
                        val resolver = context.getApplicationContext().getContentResolver()
                        // Below Android Q the legacy insertImage call is used; RELATIVE_PATH and
                        // IS_PENDING are only available from Q.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            val bytes = ByteArrayOutputStream()
                            it.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                            val path = MediaStore.Images.Media.insertImage(resolver, it, "Title", null)
                            uri = Uri.parse(path)
                        } else {
                            val nowTime = System.currentTimeMillis().toString()
                            val contentValues = ContentValues()
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, nowTime)
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                            // IS_PENDING 1 keeps the new entry hidden from other apps while the
                            // JPEG is being written.
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
                            val insertedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                            val fos = if (insertedUri != null) resolver.openOutputStream(insertedUri) else null
                            if (fos != null){
                                fos.use { stream -> it.compress(Bitmap.CompressFormat.JPEG, 100, stream) }
                            }
                            fos?.flush()
                            fos?.close()
                            // Mark the entry as complete so it becomes visible in the gallery
                            contentValues.clear()
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                            insertedUri?.let { pendingUri -> resolver.update(pendingUri, contentValues, null, null) }
                            uri = insertedUri!!
                        }
                    } catch ( e: NullPointerException){

                    } catch (e: ParseException){

                    }
                    // uri stays null if the insert failed or one of the caught exceptions
                    // occurred, and then the crop step below is skipped.
                    handler.imageUri = uri
                    val time = System.currentTimeMillis()
                    val imageFileName = "IMG_$time" + "_.jpg"
                    val cw = ContextWrapper(context.applicationContext)
                    // The crop output goes to a private app directory, named like IMG_123_.jpg
                    // from the current millis.
                    val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
                    val destinationUri = Uri.fromFile(File(directory, imageFileName))
                    val options = UCrop.Options()
                    options.setStatusBarColor(context.getColor(R.color.statusBarColor))
                    options.setToolbarColor(context.getColor(R.color.statusBarColor))
                    options.setToolbarWidgetColor(context.getColor(R.color.white))
                    handler.imageUri?.let{
                        // The crop result comes back to the fragment under UCrop.REQUEST_CROP.
                        UCrop.of(it, destinationUri).withOptions(options).start(context,fragment,UCrop.REQUEST_CROP)
                        PremiumHelper.getInstance().ignoreNextAppStart()
                    }
                }
                else -> {}
            }
        }
    }

}
