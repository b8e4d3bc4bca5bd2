/*
 * Fax capture screen that builds a GalbeRenHandler in initViews and hands it a GalbeRenCallbacks
 * bundle linking the UI to the shared FaxViewModel. Save clicks go back into the handler, rotation
 * runs on the IO dispatcher, and camera state is read from and written to the view model. Cropped
 * documents are stored through viewModel.repository.insertFax, and navigation goes through
 * navigateSafe with faxGalbeRenFragment as the origin. The handler has to be assigned before any
 * callback that reads it runs.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BindingFragment
import ui.binding.FragmentGalbeRenBinding
import com.zalrorio.bizcardreader.fax.presentation.viewModels.FaxViewModel
import galberen.GalbeRenCallbacks
import galberen.GalbeRenHandler
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import entity.FaxEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.navigateSafe
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

class FaxGalbeRenFragment :
    BindingFragment<FragmentGalbeRenBinding>(FragmentGalbeRenBinding::inflate) {
    /**
     * Set on each initViews call, so a recreated view gets a new handler bound to the new binding.
     */
    lateinit var handler: GalbeRenHandler
    /**
     * Reads handler only when called, so it must not run before initViews assigns it, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    private val handlerCallback: () -> Unit = {
        handler.onSaveClicked()
    }

    // Shared with the hosting activity
    val viewModel by activityViewModels<FaxViewModel>()
    override fun onPostViewCreated() {

    }

    override fun initViews() {
        // Each cropped item is inserted as a single-page FaxEntity built from its image path and
        // timestamp. The shared FaxViewModel holds cameraState, so it outlives this fragment.
        handler = GalbeRenHandler(fragment = this@FaxGalbeRenFragment, binding = binding,
            parentId = -1L,
            pdfName = "",
            callback = GalbeRenCallbacks(
                {
                    // Going through handlerCallback defers reading handler until the click, when
                    // it has already been assigned.
                    handlerCallback()
                },
                { isRotateLeft ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Launched in lifecycleScope, so the job is cancelled when the fragment's
                        // lifecycle is destroyed.
                        rotateBitmap(isRotateLeft)
                    }
                },
                {
                    // Read on each call, so the handler always sees the view model's latest state.
                    viewModel.cameraState
                },
                { state ->
                    viewModel.cameraState = state
                },
                null,
                object : (Document, Continuation<in Long>) -> Any? {
                    // Adapts a suspend call to the raw continuation form: it returns the inserted
                    // Long at once, or COROUTINE_SUSPENDED and resumes the continuation later.
                    override fun invoke(croppedItem: Document, continuation: Continuation<in Long>): Any? =
                        suspend { viewModel.repository.insertFax(FaxEntity(imagePath = croppedItem.imagePath, time = croppedItem.timestamp)) }
                            .startCoroutineUninterceptedOrReturn(continuation)
                },
                null,
                null,
                { direction ->
                    getNavController().navigateSafe(direction, from = R.id.faxGalbeRenFragment)
                },
                null,
                null,
                null,
            ))
        binding.btnEdit.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
