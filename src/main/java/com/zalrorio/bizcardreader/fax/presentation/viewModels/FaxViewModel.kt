package com.zalrorio.bizcardreader.fax.presentation.viewModels

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.zalrorio.bizcardreader.feature_camera.presentation.camera.CameraScanState
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.FaxRepository
import javax.inject.Inject
import repository.FaxCountRepository

/**
 * The fax app's state: the camera and crop screens' scan (activity-scoped), the fax pages and the
 * sent-fax count.
 */
@HiltViewModel
class FaxViewModel @Inject constructor(
    @JvmField val repository: FaxRepository,
    val faxCountRepository: FaxCountRepository,
) : ViewModel() {

    var cameraState = CameraScanState()

    /** The captured page's bitmap, kept in the camera state. */
    inner class BitmapHolder {
        fun getOriginalBitmap(): Bitmap? = cameraState.originalBitmap
    }

    val bitmapHolder = BitmapHolder()

    fun setRotatedBitmap(bitmap: Bitmap?) {
        cameraState = cameraState.copy(originalBitmap = bitmap)
    }
}
