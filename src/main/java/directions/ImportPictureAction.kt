package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** From a group's more options to the camera, to add a picture to the group. */
data class ImportPictureAction(val groupId: Long, val title: String) : NavDirections {
    override val actionId: Int get() = R.id.action_groupMoreOptionsMenuFragment_to_cameraFragment
    override val arguments: Bundle get() = Bundle().apply {
        putLong("group_id", groupId)
        putString("title", title)
    }
}
