/*
 * Wires the main app's camera screen to a CameraHandler, which does the capture, and gives it only
 * callbacks over the activity-scoped CameraViewModel. That view model is shared with the crop
 * screen, so whatever the handler writes into cameraState through setCameraState is what the crop
 * screen reads after navigation. The handler is built in initViews and also receives activity
 * results, so it must exist before any result arrives.
 */
package com.zalrorio.bizcardreader.feature_camera.presentation.camera

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import app.camera.CameraHandler
import app.camera.CameraStateHolder
import app.ui.base.BindingFragment
import com.zalrorio.bizcardreader.bottom_nav.domain.utils.ScanCategory
import com.zalrorio.bizcardreader.feature_camera.domain.utils.getCameraFlash
import navigation.navigateSafe
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentCameraBinding

/** The main app's camera: scans go on to the crop screen; book pages are saved at once. */
class CameraFragment : BindingFragment<FragmentCameraBinding>(FragmentCameraBinding::inflate) {

    private val viewModel by activityViewModels<CameraViewModel>()
    lateinit var handler: CameraHandler

    override fun initViews() {
        // An empty category, which is the state's default, falls back to the Document category's
        // name.
        val category = viewModel.cameraState.category.ifEmpty { ScanCategory.Document.getCategoryName() }
        // Flash taps cycle 0→1→2→3→0. From 3, plus 1 gives 4, takeIf fails and the mode wraps to
        // 0, which is Flash.OFF. The new mode is stored before the Flash is returned.
        val stateHolder = CameraStateHolder(
            onFlashClicked = {
                val newFlashMode = viewModel.cameraState.flashMode.plus(1).takeIf { it <= 3 } ?: 0
                viewModel.cameraState = viewModel.cameraState.copy(flashMode = newFlashMode)
                getCameraFlash(newFlashMode)
            },
            getCameraState = { viewModel.cameraState },
            setCameraState = { state -> viewModel.cameraState = state },
            onCropClicked = {
                getNavController().navigateSafe(
                    ActionOnlyNavDirections(R.id.action_cameraFragment_to_galbeRenFragment),
                    from = R.id.cameraFragment
                )
            },
            getScanCount = { viewModel.localStore.getTelvaViaFeatureUsedCount() },
            addDocument = viewModel.documentDao::insertDocument,
            addDocumentGroup = viewModel.documentDao::insertDocumentGroup
        )
        handler = CameraHandler(
            fragment = this,
            binding = binding,
            category = category,
            isRapidCaptureEnabled = false,
            stateHolder = stateHolder
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the handler after the base class has seen them.
        handler.onActivityResult(requestCode = requestCode, resultCode = resultCode, data = data)
    }
}
