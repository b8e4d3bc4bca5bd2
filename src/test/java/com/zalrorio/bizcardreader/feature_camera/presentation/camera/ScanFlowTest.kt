package com.zalrorio.bizcardreader.feature_camera.presentation.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.otaliastudios.cameraview.CameraDevice
import com.zalrorio.bizcardreader.MainActivity
import com.zalrorio.bizcardreader.feature_camera.presentation.crop.GalbeRenFragment
import com.zipoapps.premiumhelper.PremiumOfferActivity
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

@RunWith(RobolectricTestRunner::class)
class ScanFlowTest {
    private lateinit var activity: MainActivity
    private lateinit var navHost: NavHostFragment

    @Before
    fun openCameraFromHome() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idle()
        val rows = ArrayList<View>()
        activity.window.decorView.findViewsWithText(rows, activity.getString(R.string.document), View.FIND_VIEWS_WITH_TEXT)
        (rows.first { it.id == R.id.tv_name }.parent as View).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun current() = navHost.childFragmentManager.primaryNavigationFragment

    private fun dao() = ViewModelProvider(activity)[CameraViewModel::class.java].documentDao

    /** A picture with a red top half and a blue bottom half, as a JPEG. */
    private fun picture(): ByteArray {
        val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)
        for (y in 0 until 60) for (x in 0 until 80) bitmap.setPixel(x, y, if (y < 30) Color.RED else Color.BLUE)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
    }

    private fun capture(tab: Int) {
        val camera = current() as CameraFragment
        camera.binding.tabs.getTabAt(tab)!!.select()
        camera.binding.btnCapture.performClick()
        idle()
        CameraDevice.takePicture(camera.binding.cameraView, picture())
        idle()
    }

    /** Runs the main looper until [pending] turns false (background work included). */
    private fun awaitWhile(pending: () -> Boolean) {
        repeat(250) {
            idle()
            if (!pending()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun documentCaptureReachesCropScreenAndApplySavesDocumentWithItsFile() {
        capture(3)
        assertEquals(R.id.galbeRenFragment, navHost.navController.currentDestination!!.id)
        val crop = current() as GalbeRenFragment
        assertNotNull(crop.binding.ivCrop.drawable)

        crop.binding.cropOptions.btnApply.performClick()
        awaitWhile { crop.handler.loadingDialog.isShowing }

        val document = runBlocking { dao().getDocumentById(1) }
        assertTrue(File(document.imagePath).length() > 0)
        assertTrue(document.documentGroupId > 0)
    }

    @Test
    fun bookCaptureSavesTopAndBottomHalves() {
        capture(2)
        val camera = current() as CameraFragment
        awaitWhile { camera.handler.loadingDialog.isShowing }

        val pages = runBlocking { listOf(dao().getDocumentById(1), dao().getDocumentById(2)) }
        assertEquals(pages[0].documentGroupId, pages[1].documentGroupId)
        val top = BitmapFactory.decodeFile(pages[0].imagePath)
        val bottom = BitmapFactory.decodeFile(pages[1].imagePath)
        assertEquals(15, top.height)
        assertTrue(Color.red(top.getPixel(20, 7)) > 200 && Color.blue(top.getPixel(20, 7)) < 60)
        assertTrue(Color.blue(bottom.getPixel(20, 7)) > 200 && Color.red(bottom.getPixel(20, 7)) < 60)
    }

    @Test
    fun grayscaleMakesTheSavedImageGray() {
        capture(3)
        val crop = current() as GalbeRenFragment
        crop.binding.colorOptions.btnGrayscale.performClick()
        crop.binding.cropOptions.btnApply.performClick()
        awaitWhile { crop.handler.loadingDialog.isShowing }

        val saved = BitmapFactory.decodeFile(runBlocking { dao().getDocumentById(1) }.imagePath)
        val color = saved.getPixel(20, 7)
        assertTrue(Color.red(color) in 60..100)
        assertTrue(Math.abs(Color.red(color) - Color.blue(color)) < 8 && Math.abs(Color.red(color) - Color.green(color)) < 8)
    }

    @Test
    fun businessCardCaptureIsGatedByTheCountForUnpaidUsers() {
        val camera = current() as CameraFragment
        camera.binding.tabs.getTabAt(0)!!.select()
        val store = ViewModelProvider(activity)[CameraViewModel::class.java].localStore

        runBlocking { store.saveTelvaViaFeatureUsedCount(1) }
        camera.binding.btnCapture.performClick()
        awaitWhile { !camera.handler.loadingDialog.isShowing }
        assertTrue(camera.handler.loadingDialog.isShowing)
        camera.handler.loadingDialog.dismiss()

        runBlocking { store.saveTelvaViaFeatureUsedCount(2) }
        camera.binding.btnCapture.performClick()
        awaitWhile { shadowOf(activity).peekNextStartedActivity() == null }
        assertEquals(PremiumOfferActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(!camera.handler.loadingDialog.isShowing)
    }
}
