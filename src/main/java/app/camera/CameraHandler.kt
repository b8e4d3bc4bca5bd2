package app.camera

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.yalantis.ucrop.UCrop
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup
import com.zalrorio.bizcardreader.feature_camera.domain.utils.getCameraFlash
import com.zipoapps.premiumhelper.PremiumHelper
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.NextScreenDirections
import navigation.navigateSafe
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import storage.ImageStorage
import ui.binding.FragmentCameraBinding

/**
 * The camera screen's logic: scan-mode tabs, flash, shutter and the captured picture, which goes
 * to the crop screen (onCropClicked) or, for a book, is saved as two pages.
 */
class CameraHandler(
    val fragment: Fragment,
    val binding: FragmentCameraBinding,
    val category: String,
    val isRapidCaptureEnabled: Boolean,
    val stateHolder: CameraStateHolder
) {
    val context: Context = fragment.requireContext()
    val loadingDialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
    val isPremium: Boolean get() = PremiumHelper.getInstance().hasActivePurchase()
    var imageUri: Uri? = null

    init {
        val cameraView = binding.cameraView
        cameraView.setLifecycleOwner(fragment.viewLifecycleOwner)
        cameraView.addCameraListener(PictureTakenListener(this))
        cameraView.flash = getCameraFlash(stateHolder.getCameraState().flashMode)
        binding.btnFlash.setOnClickListener { cameraView.flash = stateHolder.onFlashClicked() }
        binding.btnCapture.setOnClickListener {
            fragment.viewLifecycleOwner.lifecycleScope.launch { takePicture(this@CameraHandler) }
        }
        binding.tabs.addOnTabSelectedListener(TabSelectionListener(this))
        val tab = TAB_CATEGORIES.indexOfFirst { context.getString(it) == category }
        binding.tabs.getTabAt(if (tab < 0) 0 else tab)?.select()
        stateHolder.setCameraState(stateHolder.getCameraState().copy(category = category.ifEmpty {
            stateHolder.getCameraState().category
        }))
    }

    fun onScanTypeChanged(scanType: String) {
        binding.btnCapture.contentDescription = scanType
    }

    /** Keeps the picture as the scan's original and goes on. */
    fun processBitmap(bitmap: Bitmap, onProcessed: () -> Unit) {
        stateHolder.setCameraState(stateHolder.getCameraState().copy(originalBitmap = bitmap, documentId = -1L))
        onProcessed()
    }

    fun finishScan() {
        loadingDialog.dismiss()
        stateHolder.onCropClicked()
    }

    /** Book pages are saved: goes on with the first page's document id. */
    fun onBookSaved(documentId: Long) {
        loadingDialog.dismiss()
        NavHostFragment.findNavController(fragment).navigateSafe(NextScreenDirections(documentId))
    }

    /** The photo crop's result: the cropped picture goes on like a capture. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != UCrop.REQUEST_CROP) return
        val output = data?.let { UCrop.getOutput(it) }
        val bitmap = output?.path?.takeIf { resultCode == Activity.RESULT_OK }?.let { BitmapFactory.decodeFile(it) }
        if (bitmap == null) loadingDialog.dismiss() else processBitmap(bitmap) { finishScan() }
    }

    companion object {
        /** The tabs in TabSelectionListener's order. */
        val TAB_CATEGORIES = intArrayOf(
            R.string.biz_card_to_contacts,
            R.string.scan_id_card,
            R.string.book,
            R.string.document,
            R.string.photo,
            R.string.fax
        )
    }
}

/** A scan's default name: its date and time. */
fun defaultScanName(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))

/**
 * Saves the book's pages (top half, bottom half) as documents of one new group, or of the folder
 * whose group_id the camera was opened with (Import picture).
 */
suspend fun processBook(handler: CameraHandler, pages: ArrayList<Bitmap>, onSaved: (Long) -> Unit) {
    val time = System.currentTimeMillis()
    val name = defaultScanName(time)
    val parentId = handler.fragment.arguments?.getLong("group_id", -1L) ?: -1L
    val groupId = if (parentId > 0) parentId
        else handler.stateHolder.addDocumentGroup?.invoke(DocumentGroup(groupName = name, created = time, modified = time)) ?: -1L
    var firstId = -1L
    pages.forEachIndexed { index, page ->
        val bytes = ByteArrayOutputStream().also { page.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        val file = ImageStorage.saveImage(bytes, handler.context)
        val document = Document(documentGroupId = groupId, documentName = "$name (${index + 1})", imagePath = file.absolutePath, timestamp = time)
        val id = handler.stateHolder.addDocument?.invoke(document) ?: -1L
        if (index == 0) firstId = id
    }
    withContext(Dispatchers.Main) { onSaved(firstId) }
}
