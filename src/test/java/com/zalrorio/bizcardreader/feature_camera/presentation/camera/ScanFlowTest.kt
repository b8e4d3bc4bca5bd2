/*
 * Drives the document camera from capture to saved files using ScanScreens, and reads the results
 * through the view model's DocumentDao. A test picks a mode by tab index: 2 book, 3 document, 4
 * photo, and 0 business card. Document mode goes to the crop screen, whose Apply saves the image;
 * book mode saves both halves straight from the camera screen, and photo mode passes through the
 * uCrop activity first. The business card test checks that the usage count decides between
 * processing and the premium offer.
 */
package com.zalrorio.bizcardreader.feature_camera.presentation.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.zalrorio.bizcardreader.feature_camera.presentation.crop.GalbeRenFragment
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.zipoapps.premiumhelper.PremiumOfferActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

@RunWith(RobolectricTestRunner::class)
class ScanFlowTest {
    private lateinit var app: ScanScreens

    @Before
    fun openCameraFromHome() {
        // A fresh ScanScreens per test opens the camera from home, so the document ids start again
        // at 1.
        app = ScanScreens()
    }

    private fun current() = app.current()

    private fun dao() = app.viewModel().documentDao

    private fun awaitWhile(pending: () -> Boolean) = app.awaitWhile(pending)

    /** A picture with a red top half and a blue bottom half. */
    private fun picture(): Bitmap {
        // 80×60: rows 0–29 are red and rows 30–59 are blue, so the two halves can be told apart by
        // colour.
        val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)
        for (y in 0 until 60) for (x in 0 until 80) bitmap.setPixel(x, y, if (y < 30) Color.RED else Color.BLUE)
        return bitmap
    }

    /**
     * The tab index picks the capture mode.
     */
    private fun capture(tab: Int) = app.capture(tab, picture())

    @Test
    fun documentCaptureReachesCropScreenAndApplySavesDocumentWithItsFile() {
        capture(3)
        assertEquals(R.id.galbeRenFragment, app.navHost.navController.currentDestination!!.id)
        val crop = current() as GalbeRenFragment
        // The captured picture is shown for cropping.
        assertNotNull(crop.binding.ivCrop.drawable)

        crop.binding.cropOptions.btnApply.performClick()
        // Saving runs in the background while the dialog shows.
        awaitWhile { crop.handler.loadingDialog.isShowing }

        // The first document saved in this test gets id 1.
        val document = runBlocking { dao().getDocumentById(1) }
        assertTrue(File(document.imagePath).length() > 0)
        // A saved document always belongs to a group with a positive id.
        assertTrue(document.documentGroupId > 0)
    }

    @Test
    fun bookCaptureSavesTopAndBottomHalves() {
        capture(2)
        val camera = current() as CameraFragment
        // Book mode saves from the camera screen itself, so the wait is on the camera's dialog,
        // not a crop screen's.
        awaitWhile { camera.handler.loadingDialog.isShowing }

        val pages = runBlocking { listOf(dao().getDocumentById(1), dao().getDocumentById(2)) }
        // Both halves of one capture share a document group.
        assertEquals(pages[0].documentGroupId, pages[1].documentGroupId)
        val top = BitmapFactory.decodeFile(pages[0].imagePath)
        val bottom = BitmapFactory.decodeFile(pages[1].imagePath)
        assertEquals(15, top.height)
        // Point (20, 7) lies inside the saved half; top must be mostly red and bottom mostly blue,
        // with margins for small colour shifts.
        assertTrue(Color.red(top.getPixel(20, 7)) > 200 && Color.blue(top.getPixel(20, 7)) < 60)
        assertTrue(Color.blue(bottom.getPixel(20, 7)) > 200 && Color.red(bottom.getPixel(20, 7)) < 60)
    }

    @Test
    fun grayscaleMakesTheSavedImageGray() {
        capture(3)
        val crop = current() as GalbeRenFragment
        // Grayscale is chosen before Apply, so the saved file carries the filter.
        crop.binding.colorOptions.btnGrayscale.performClick()
        crop.binding.cropOptions.btnApply.performClick()
        awaitWhile { crop.handler.loadingDialog.isShowing }

        val saved = BitmapFactory.decodeFile(runBlocking { dao().getDocumentById(1) }.imagePath)
        val color = saved.getPixel(20, 7)
        // The former red pixel is expected at a middle gray between 60 and 100, with its three
        // channels within 8 of each other.
        assertTrue(Color.red(color) in 60..100)
        assertTrue(Math.abs(Color.red(color) - Color.blue(color)) < 8 && Math.abs(Color.red(color) - Color.green(color)) < 8)
    }

    @Test
    fun businessCardCaptureIsGatedByTheCountForUnpaidUsers() {
        val camera = current() as CameraFragment
        // Tab 0 is the business card mode.
        camera.binding.tabs.getTabAt(0)!!.select()
        val store = app.viewModel().localStore

        // With a total count of 1 the capture is still let through, shown by the loading dialog.
        runBlocking { store.saveTelvaViaFeatureUsedCount(1) }
        camera.binding.btnCapture.performClick()
        // The wait ends once the dialog appears, which marks that processing has started.
        awaitWhile { !camera.handler.loadingDialog.isShowing }
        assertTrue(camera.handler.loadingDialog.isShowing)
        // Dismissed so the next press starts without a dialog already showing.
        camera.handler.loadingDialog.dismiss()

        // At a count of 2, an unpaid user gets the premium offer instead of a scan.
        runBlocking { store.saveTelvaViaFeatureUsedCount(2) }
        camera.binding.btnCapture.performClick()
        awaitWhile { shadowOf(app.activity).peekNextStartedActivity() == null }
        assertEquals(PremiumOfferActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
        // No processing started, so no dialog shows.
        assertTrue(!camera.handler.loadingDialog.isShowing)
    }

    @Test
    fun photoCaptureGoesThroughUCropToTheCropScreen() {
        capture(4)
        val camera = current() as CameraFragment
        // Photo mode starts uCrop for a result instead of navigating.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, started.intent.component!!.className)
        // The captured image Uri is kept until the crop result comes back.
        assertNotNull(camera.handler.imageUri)

        val output = UCrop.getOutput(started.intent)!!
        // The crop screen of uCrop writes its result to the output Uri.
        File(output.path!!).outputStream().use { picture().compress(Bitmap.CompressFormat.JPEG, 100, it) }
        @Suppress("DEPRECATION")
        camera.onActivityResult(UCrop.REQUEST_CROP, android.app.Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        app.idle()
        // A cropped photo goes on to the app's own crop screen.
        assertEquals(R.id.galbeRenFragment, app.navHost.navController.currentDestination!!.id)
    }
}
