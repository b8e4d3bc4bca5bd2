/*
 * Sets up the fax camera screen. The shared camera state in the activity-scoped FaxViewModel is
 * tagged with the fax category, and a CameraHandler receives callbacks that read and replace that
 * state. Because the view model belongs to the activity, other fragments of the same activity see
 * the same state. Crop navigates to another fax destination, and activity results are passed on to
 * the handler.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import app.ui.base.BindingFragment
import app.camera.CameraHandler
import app.camera.CameraStateHolder
import com.zalrorio.bizcardreader.bottom_nav.domain.utils.ScanCategory
import com.zalrorio.bizcardreader.fax.presentation.viewModels.FaxViewModel
import com.zalrorio.bizcardreader.feature_camera.domain.utils.getCameraFlash
import com.zalrorio.bizcardreader.feature_camera.presentation.camera.CameraScanState
import ui.binding.FragmentCameraBinding
import navigation.navigateSafe
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

class CameraScanFragment :
    BindingFragment<FragmentCameraBinding>(FragmentCameraBinding::inflate) {

    private val viewModel by activityViewModels<FaxViewModel>()
    private lateinit var handler: CameraHandler

    override fun initViews() {
        val categoryName = ScanCategory.Fax.getCategoryName()
        // Runs on every initViews call. Only category and documentId are overwritten, so fields
        // such as flashMode keep their earlier values.
        viewModel.cameraState = viewModel.cameraState.copy(
            category = categoryName,
            documentId = -1L
        )
        // The flash callback cycles flashMode through 0 to 3. From 3, adding 1 gives 4, takeIf
        // rejects it and the mode wraps to 0. The callback returns getCameraFlash of the new mode.
        val stateHolder = CameraStateHolder(
            onFlashClicked = {
                val newFlashMode = viewModel.cameraState.flashMode.plus(1)
                    .takeIf { it <= 3 } ?: 0
                viewModel.cameraState = viewModel.cameraState.copy(
                    flashMode = newFlashMode
                )
                getCameraFlash(newFlashMode)
            },
            getCameraState = { viewModel.cameraState },
            setCameraState = { state -> viewModel.cameraState = state },
            onCropClicked = {
                getNavController().navigateSafe(
                    navDirections = ActionOnlyNavDirections(
                        R.id.action_global_faxGalbeRenFragment
                    ),
                    from = R.id.cameraScanFragment
                )
            }
        )
        // Kept in a field so that onActivityResult passes results to this same handler.
        handler = CameraHandler(
            fragment = this,
            binding = binding,
            category = categoryName,
            isRapidCaptureEnabled = true,
            stateHolder = stateHolder
        )
    }

    override fun onViewCreatedHook() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The handler is lateinit and assigned in initViews. A result delivered before that
        // call throws UninitializedPropertyAccessException.
        handler.onActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )
    }
}
