package com.zalrorio.bizcardreader.feature_camera.presentation.camera

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dao.DocumentDao
import javax.inject.Inject

/** The scan state the camera and crop screens share (activity-scoped), and where scans are saved. */
@HiltViewModel
class CameraViewModel @Inject constructor(val documentDao: DocumentDao) : ViewModel() {
    var cameraState = CameraScanState()
}
