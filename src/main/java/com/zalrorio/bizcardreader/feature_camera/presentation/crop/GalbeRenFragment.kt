/*
 * Sets up the crop screen by giving a GalbeRenHandler callbacks over the activity-scoped
 * CameraViewModel. The crop, save and OCR work therefore reads and writes the same cameraState
 * that the camera screen filled. When the screen opens for a saved document, the state is first
 * overwritten with that document's id and image; otherwise the camera's captured bitmap is used.
 * Rotation replaces the state's bitmap and asks the handler to redraw.
 */
package com.zalrorio.bizcardreader.feature_camera.presentation.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.fragment.app.activityViewModels
import app.ocr.TesseractOcrService
import app.ocr.api.OcrService
import com.zalrorio.bizcardreader.feature_camera.presentation.camera.CameraViewModel
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import galberen.AddDocumentGroupFunction
import galberen.GalbeRenCallbacks
import galberen.GalbeRenFragmentArgs
import galberen.GalbeRenHandler
import galberen.GalbeRenHiltFragment
import galberen.GetDocumentFunction
import galberen.GetOcrLanguageFunction
import galberen.GetPhoneContactFunction
import galberen.GetUsedCountFunction
import galberen.UpdateDocumentFunction
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import navigation.navigateSafe
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentGalbeRenBinding

/**
 * The crop screen of the main app, over the camera's captured bitmap or (doc_id > 0) a saved
 * document's image at image_uri. A business card is read for its contact (OCR service).
 */
class GalbeRenFragment : GalbeRenHiltFragment<FragmentGalbeRenBinding>(FragmentGalbeRenBinding::inflate) {

    @Inject
    lateinit var ocrService: OcrService

    private val viewModel by activityViewModels<CameraViewModel>()
    lateinit var handler: GalbeRenHandler

    override fun initViews() {
        val args = GalbeRenFragmentArgs.fromBundle(requireArguments())
        // Only a positive doc_id means re-cropping. The state's bitmap is then decoded from the
        // image_uri argument, which decodeFile reads as a file path.
        if (args.docId > 0) {
            viewModel.cameraState = viewModel.cameraState.copy(documentId = args.docId, originalBitmap = BitmapFactory.decodeFile(args.imageUri))
        }
        val documentDao = viewModel.documentDao
        // The callbacks go by position, so their order has to match GalbeRenCallbacks'
        // constructor. The first one calls handler, which is assigned only once this constructor
        // returns, so it may run only after that.
        handler = GalbeRenHandler(
            fragment = this, binding = binding, pdfName = "",
            // A picture imported into a folder (the camera opened with its group_id) joins that folder.
            parentId = getNavController().previousBackStackEntry?.arguments?.getLong("group_id", -1L) ?: -1L,
            callback = GalbeRenCallbacks(
                { handler.onSaveClicked() },
                { rotateLeft -> rotate(rotateLeft) },
                { viewModel.cameraState },
                { state -> viewModel.cameraState = state },
                GetDocumentFunction(documentDao::getDocumentById),
                object : (Document, Continuation<in Long>) -> Any? {
                    // Adapts the suspending insertDocument to the raw function type the callbacks
                    // take. It runs the insert with the given continuation and returns either the
                    // new row id or the suspension marker, so the handler awaits it like any
                    // suspend call.
                    override fun invoke(document: Document, continuation: Continuation<in Long>): Any? =
                        documentDao::insertDocument.startCoroutineUninterceptedOrReturn(document, continuation)
                },
                UpdateDocumentFunction(documentDao::updateDocument),
                AddDocumentGroupFunction(documentDao::insertDocumentGroup),
                { direction -> getNavController().navigateSafe(direction, from = R.id.galbeRenFragment) },
                GetOcrLanguageFunction { viewModel.localStore.getOcrLanguage() },
                GetUsedCountFunction { TesseractOcrService.perDayUsedCount(viewModel.localStore) },
                GetPhoneContactFunction(ocrService)
            )
        )
        // The edit button saves through the handler, just as the save callback does.
        binding.btnEdit.setOnClickListener { handler.onSaveClicked() }
    }

    /** A quarter turn of the captured bitmap, left or right. */
    private fun rotate(rotateLeft: Boolean) {
        // With no bitmap in the state there is nothing to rotate.
        val bitmap = viewModel.cameraState.originalBitmap ?: return
        val matrix = Matrix().apply { postRotate(if (rotateLeft) -90f else 90f) }
        // A quarter turn swaps width and height, so 400×300 becomes 300×400; the filter flag
        // smooths the resampled pixels.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        viewModel.cameraState = viewModel.cameraState.copy(originalBitmap = rotated)
        // The new bitmap is stored in the state first, so the redraw picks it up.
        handler.refreshPreview()
    }
}
