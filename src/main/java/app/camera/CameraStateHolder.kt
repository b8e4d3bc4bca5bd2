package app.camera

import com.otaliastudios.cameraview.controls.Flash
import com.zalrorio.bizcardreader.feature_camera.presentation.camera.CameraScanState
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup
import kotlinx.coroutines.flow.Flow

/**
 * The functions through which the camera reaches its host screen. getScanCount is the business
 * card count (none: no gate); addDocument/addDocumentGroup store book pages.
 */
class CameraStateHolder(
    val onFlashClicked: () -> Flash,
    val getCameraState: () -> CameraScanState,
    val setCameraState: (CameraScanState) -> Unit,
    val onCropClicked: () -> Unit,
    val getScanCount: (() -> Flow<Int>)? = null,
    val addDocument: (suspend (Document) -> Long)? = null,
    val addDocumentGroup: (suspend (DocumentGroup) -> Long)? = null
)
