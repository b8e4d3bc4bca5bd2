package com.zalrorio.bizcardreader.feature_camera.presentation.camera

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.otaliastudios.cameraview.CameraDevice
import com.zalrorio.bizcardreader.MainActivity
import java.io.ByteArrayOutputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** Test helper: the app started, its camera opened from the home's tools, captures from given pictures. */
class ScanScreens {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    init {
        idle()
        // The home's tools: the Document row opens the camera.
        val rows = ArrayList<View>()
        activity.window.decorView.findViewsWithText(rows, activity.getString(R.string.document), View.FIND_VIEWS_WITH_TEXT)
        (rows.first { it.id == R.id.tv_name }.parent as View).performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun current() = navHost.childFragmentManager.primaryNavigationFragment

    fun viewModel() = ViewModelProvider(activity)[CameraViewModel::class.java]

    /** Selects the scan mode's tab, presses the shutter and lets the camera device take [picture]. */
    fun capture(tab: Int, picture: Bitmap) {
        val camera = current() as CameraFragment
        camera.binding.tabs.getTabAt(tab)!!.select()
        camera.binding.btnCapture.performClick()
        idle()
        val jpeg = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        CameraDevice.takePicture(camera.binding.cameraView, jpeg)
        idle()
    }

    /** Runs the main looper until [pending] turns false (background work included). */
    fun awaitWhile(pending: () -> Boolean) {
        repeat(500) {
            idle()
            if (!pending()) return
            Thread.sleep(20)
        }
    }
}
