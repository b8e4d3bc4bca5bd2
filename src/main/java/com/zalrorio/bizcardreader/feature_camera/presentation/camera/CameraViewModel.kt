package com.zalrorio.bizcardreader.feature_camera.presentation.camera

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dao.DocumentDao
import javax.inject.Inject
import store.LocalStore

/**
 * The scan state the camera and crop screens share (activity-scoped), where scans are saved and
 * the business-card counts.
 */
@HiltViewModel
class CameraViewModel @Inject constructor(
    val documentDao: DocumentDao,
    val localStore: LocalStore
) : ViewModel() {
    var cameraState = CameraScanState()
}
