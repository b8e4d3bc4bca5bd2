package galberen

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.camera.defaultScanName
import app.ui.clicks.FragmentClickListener
import com.google.mlkit.nl.entityextraction.EntityExtraction
import com.google.mlkit.nl.entityextraction.EntityExtractorOptions
import com.zalrorio.bizcardreader.MyApplication
import com.zalrorio.bizcardreader.feature_camera.domain.model.PhoneContact
import com.zalrorio.bizcardreader.feature_camera.presentation.util.CropColorOption
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup
import com.zalrorio.bizcardreader.settings.domain.utils.OcrLanguage
import java.io.ByteArrayOutputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import storage.ImageStorage
import ui.binding.FragmentGalbeRenBinding

/**
 * The crop screen's logic over the captured bitmap (camera state's originalBitmap): brightness,
 * colour option, rotation; Apply saves the result as a Document (a business card is read for a
 * contact instead).
 */
class GalbeRenHandler(
    val fragment: Fragment,
    val binding: FragmentGalbeRenBinding,
    val parentId: Long,
    val pdfName: String,
    callback: GalbeRenCallbacks
) {
    @JvmField val stateHolder = callback
    val context: Context = fragment.requireContext()
    @JvmField val lifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
    @JvmField val loadingDialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }

    /** Brightness offset added to each colour channel, -100..100 (seek bar progress less 100). */
    var brightness = 0
        private set
    var colorOption: CropColorOption = CropColorOption.Original
        private set

    init {
        binding.cropOptions.seekBrightness.setOnSeekBarChangeListener(CropSeekBarListener(this))
        binding.cropOptions.btnApply.setOnClickListener { stateHolder.onApplyButtonClicked.invoke() }
        binding.cropOptions.btnRotate.setOnClickListener { stateHolder.rotateImage.invoke(false) }
        binding.colorOptions.btnOriginal.setOnClickListener { changeColorOption(CropColorOption.Original) }
        binding.colorOptions.btnGrayscale.setOnClickListener(FragmentClickListener(this, 2))
        refreshPreview()
    }

    fun applyBrightness(progress: Int) {
        brightness = progress - 100
        refreshPreview()
    }

    fun changeColorOption(option: CropColorOption) {
        colorOption = option
        refreshPreview()
    }

    /** Shows the original bitmap as it would be saved. */
    fun refreshPreview() {
        binding.ivCrop.setImageBitmap(stateHolder.getCameraState.invoke().originalBitmap?.let { processBitmap(it) })
    }

    /** Apply: saves a new document, or replaces the image of the document being re-cropped. */
    @Suppress("UNCHECKED_CAST")
    fun onSaveClicked() {
        CropConfirmAction(this, stateHolder.getCameraState.invoke().documentId < 0, DocumentIdAction(this) as (Long) -> Unit).invoke()
    }

    /** The bitmap with the colour option and brightness applied. */
    fun processBitmap(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val color = pixels[i]
            var red = (color shr 16) and 0xFF
            var green = (color shr 8) and 0xFF
            var blue = color and 0xFF
            if (colorOption == CropColorOption.Grayscale) {
                val gray = (red * 299 + green * 587 + blue * 114) / 1000
                red = gray; green = gray; blue = gray
            }
            red = (red + brightness).coerceIn(0, 255)
            green = (green + brightness).coerceIn(0, 255)
            blue = (blue + brightness).coerceIn(0, 255)
            pixels[i] = (color and 0xFF000000.toInt()) or (red shl 16) or (green shl 8) or blue
        }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** Apply's work off the main thread; a business card goes to contact extraction. */
    suspend fun cropConfirm(shouldSave: Boolean, originalBitmap: Bitmap, onSaved: (Long) -> Unit) {
        val croppedBitmap = processBitmap(originalBitmap)
        if (stateHolder.getCameraState.invoke().category == MyApplication.getString(R.string.biz_card_to_contacts)) {
            applyCropCoroutine(croppedBitmap)
        } else {
            addDocumentToDatabaseCoroutine(shouldSave, croppedBitmap, onSaved)
        }
    }

    /**
     * Writes the image file and its Document: a new one in a new group (or in parentId's group),
     * or, when shouldSave is false, the re-cropped document with the new image. Returns its id.
     */
    suspend fun saveScan(shouldSave: Boolean, bitmap: Bitmap): Long {
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        val file = ImageStorage.saveImage(bytes, context)
        val time = System.currentTimeMillis()
        val getDocument = stateHolder.getDocument
        val updateDocument = stateHolder.updateDocument
        if (!shouldSave && getDocument != null && updateDocument != null) {
            val document = getDocument.callSuspend(stateHolder.getCameraState.invoke().documentId)
            updateDocument.callSuspend(document.copy(imagePath = file.absolutePath, timestamp = time))
            return document.documentId
        }
        val name = pdfName.ifEmpty { defaultScanName(time) }
        val addDocumentGroup = stateHolder.addDocumentGroup
        val groupId = if (parentId > 0 || addDocumentGroup == null) parentId
            else addDocumentGroup.callSuspend(DocumentGroup(groupName = name, created = time, modified = time))
        return stateHolder.addDocument.callSuspend(
            Document(documentGroupId = groupId, documentName = name, imagePath = file.absolutePath, timestamp = time)
        )
    }

    /** Reads the card in the chosen OCR language; the result is shown on the main thread. */
    suspend fun extractContact(shouldSave: Boolean, bitmap: Bitmap) {
        val language = OcrLanguage.fromIndex(stateHolder.getOcrLanguage?.invoke()?.first() ?: 0)
        val extractor = EntityExtraction.getClient(EntityExtractorOptions.Builder(EntityExtractorOptions.ENGLISH).build())
        val contact = extractor.use {
            stateHolder.getPhoneContactFromImage?.let { getContact ->
                suspendCoroutineUninterceptedOrReturn<PhoneContact?> { getContact.invoke(shouldSave, language, extractor, bitmap, it) }
            }
        }
        withContext(Dispatchers.Main) { showContactResult(contact) }
    }
}
