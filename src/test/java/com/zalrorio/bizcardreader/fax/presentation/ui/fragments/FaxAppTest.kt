/*
 * Drives the fax app through FaxMainActivity: saving pages from the camera, the page options
 * sheet, and sending a page to the fax service. Each test starts LocalServers, whose fax server
 * records every fax it receives, and turns premium on before building the activity; the @After
 * step turns premium off again. Pages are stored through the view model's repository, with the
 * image in the cache directory. Outcomes are read from the snackbar text, the server's recorded
 * faxes and the sent-fax count. Waits use awaitWhile, because the work runs off the main thread.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import api.FAX_API_BASE_URL_PROPERTY
import app.ui.base.FaxFragmentArgs
import com.otaliastudios.cameraview.CameraDevice
import com.sun.net.httpserver.HttpServer
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.PremiumOfferActivity
import com.zalrorio.bizcardreader.fax.presentation.ui.activities.FaxMainActivity
import com.zalrorio.bizcardreader.fax.presentation.viewModels.FaxViewModel
import entity.FaxEntity
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localservers.LocalServers
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

@RunWith(RobolectricTestRunner::class)
class FaxAppTest {
    private lateinit var activity: FaxMainActivity
    private lateinit var navHost: NavHostFragment

    @Before
    fun startFaxApp() {
        // Starts the local servers; the tests read the fax server's record of sent faxes.
        LocalServers.start()
        // Sending a fax is a premium feature.
        PremiumHelper.getInstance().billing.setPremiumForTest(true)
        // Built after premium is set, so the screens start with premium already on.
        activity = Robolectric.buildActivity(FaxMainActivity::class.java).setup().get()
        navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fax_fragment) as NavHostFragment
    }

    @After
    fun endPremium() = PremiumHelper.getInstance().billing.setPremiumForTest(false)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun current() = navHost.childFragmentManager.primaryNavigationFragment

    private fun viewModel() = ViewModelProvider(activity)[FaxViewModel::class.java]

    /** Runs the main looper until [pending] turns false (background work included). */
    private fun awaitWhile(pending: () -> Boolean) {
        // At most 1000 rounds of idle plus a 20 ms sleep, about 20 s; on timeout it returns
        // without failing, and the assertion after it then fails.
        repeat(1000) {
            idle()
            if (!pending()) return
            Thread.sleep(20)
        }
    }

    private fun jpeg(): ByteArray {
        // A small 40×30 dark gray JPEG, enough to stand for a captured page.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /**
     * Null while no snackbar is on screen, which is what the tests wait on.
     */
    private fun snackbarText(): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun savePage(): Int {
        // Every call writes the same page.jpg, so pages saved in one test share one file.
        val page = File(activity.cacheDir, "page.jpg").apply { writeBytes(jpeg()) }
        // insertFax returns the new row id as a Long; the send screen's argument takes an Int.
        return runBlocking { viewModel().repository.insertFax(FaxEntity(imagePath = page.path, time = 1L)) }.toInt()
    }

    /** Opens the send screen for a saved page, types a number and presses Send. */
    private fun sendPage(number: String, id: Int = savePage()) {
        navHost.navController.navigate(R.id.faxFragment, FaxFragmentArgs(id).toBundle())
        idle()
        val fax = current() as FaxFragment
        // The screen loads the page's details in the background; typing before they are bound
        // could be lost.
        awaitWhile { fax.binding.faxInfo == null }
        // Country code 44 plus "2071234567" is what produces "+442071234567" on the server.
        fax.binding.etCountryCode.setCountryForPhoneCode(44)
        fax.binding.etFaxNumber.editText!!.setText(number)
        fax.binding.btnSend.performClick()
    }

    /** Scan tab, capture, Apply; then the rows that the documents list shows (once it has [rows]). */
    private fun captureApplyAndCountRows(rows: Int): Int {
        // Selecting the tab navigates to the camera scan screen.
        activity.binding!!.navView.selectedItemId = R.id.cameraScanFragment
        idle()
        val camera = current() as CameraScanFragment
        camera.binding.btnCapture.performClick()
        idle()
        // Delivers the JPEG to the camera view as if the camera had taken it.
        CameraDevice.takePicture(camera.binding.cameraView, jpeg())
        idle()
        val crop = current() as FaxGalbeRenFragment
        crop.binding.cropOptions.btnApply.performClick()
        // The crop screen must close as well as stop loading, because the documents list appears
        // only after it is gone.
        awaitWhile { crop.handler.loadingDialog.isShowing || current() === crop }

        val list = (current() as FaxDocumentsFragment).binding.list as RecyclerView
        // Rows appear after the database write, so the count is read only once it reaches the
        // number expected.
        awaitWhile { list.adapter!!.itemCount < rows }
        return list.adapter!!.itemCount
    }

    @Test
    fun pageSavedFromFaxCropIsListed() {
        // The first saved page gives one row.
        assertEquals(1, captureApplyAndCountRows(1))
        assertEquals(View.VISIBLE, activity.binding!!.navView.visibility)
        // Back leaves the app instead of returning to the crop screen.
        assertEquals(null, navHost.navController.previousBackStackEntry)
        // A second capture adds a row instead of replacing the first.
        assertEquals(2, captureApplyAndCountRows(2))
    }

    private fun openOptionsOfFirstRow(): FaxDocumentOptionsFragment {
        val list = (current() as FaxDocumentsFragment).binding.list as RecyclerView
        awaitWhile { list.findViewHolderForAdapterPosition(0) == null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The sheet is taken as the last fragment added to the nav host's child manager, not as
        // the primary navigation fragment.
        return navHost.childFragmentManager.fragments.last() as FaxDocumentOptionsFragment
    }

    @Test
    fun optionsSheetOpensTheSendScreenOrDeletesThePage() {
        val id = savePage()
        openOptionsOfFirstRow().binding.firstOptionButton.performClick()
        idle()
        assertEquals(R.id.faxFragment, navHost.navController.currentDestination!!.id)
        // The send screen gets the page's database id under the "selectedIndex" argument.
        assertEquals(id, navHost.navController.currentBackStackEntry!!.arguments!!.getInt("selectedIndex"))

        // Back to the list, where the same page is still the first row.
        navHost.navController.popBackStack()
        idle()
        openOptionsOfFirstRow().binding.secondOptionButton.performClick()
        // Deleting returns to the documents list once the row is gone.
        awaitWhile { navHost.navController.currentDestination!!.id != R.id.faxDocumentsFragment }
        // The row is removed from the database, not just hidden.
        assertEquals(null, runBlocking { viewModel().repository.getFaxById(id) })
        assertEquals(R.id.faxDocumentsFragment, navHost.navController.currentDestination!!.id)
    }

    @Test
    fun sendingPostsThePdfAndTheNumberAndSucceeds() {
        val server = LocalServers.faxServer!!
        // Counting from the current size keeps the check right whatever the server has already
        // recorded.
        val before = server.sentFaxes.size
        sendPage("2071234567")
        awaitWhile { snackbarText() == null }

        assertEquals(activity.getString(R.string.fax_sent), snackbarText())
        val sent = server.sentFaxes.last()
        assertEquals(before + 1, server.sentFaxes.size)
        // The country code and the typed number are joined into one international number.
        assertEquals("+442071234567", sent.to)
        // The document sent is a PDF, which starts with the bytes "%PDF-".
        assertEquals("%PDF-", String(sent.document, 0, 5))
        // One successful send records a count of 1.
        assertEquals(1, runBlocking { viewModel().faxCountRepository.getSentFaxCount().first() })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // legacy graphics decodes a missing file to a blank bitmap
    fun pageWhoseImageIsGoneIsNotSent() {
        val id = savePage()
        // The page's image went with the cleared cache.
        File(activity.cacheDir, "page.jpg").delete()
        sendPage("2071234567", id)
        awaitWhile { snackbarText() == null }

        assertEquals(activity.getString(R.string.image_path_exist_error), snackbarText())
        // A failed send stores no count, so the flow gives null rather than 0.
        assertEquals(null, runBlocking { viewModel().faxCountRepository.getSentFaxCount().first() })
    }

    @Test
    fun unauthorizedAnswerShowsUnauthorizedError() {
        // Port 0 lets the system pick a free port; every request is answered 401 with no body.
        val refusing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        refusing.createContext("/") { exchange -> exchange.sendResponseHeaders(401, -1); exchange.close() }
        refusing.start()
        val baseUrl = System.getProperty(FAX_API_BASE_URL_PROPERTY)
        // Points the fax API at the refusing server; the property is read when the send is made.
        System.setProperty(FAX_API_BASE_URL_PROPERTY, "http://127.0.0.1:${refusing.address.port}/v3")
        try {
            sendPage("2071234567")
            awaitWhile { snackbarText() == null }
            assertEquals(activity.getString(R.string.unauthorized_error), snackbarText())
        } finally {
            // Restored in finally, so a failed assertion can't leave later tests pointed at a
            // stopped server.
            System.setProperty(FAX_API_BASE_URL_PROPERTY, baseUrl)
            refusing.stop(0)
        }
    }

    @Test
    fun overTheLimitNothingIsSent() {
        // Six sends already recorded put the count over the limit before this send.
        runBlocking { repeat(6) { viewModel().faxCountRepository.addSentFax() } }
        val server = LocalServers.faxServer!!
        val before = server.sentFaxes.size
        sendPage("2071234567")
        awaitWhile { snackbarText() == null }

        // Over the limit the snackbar reads "Sending Fax", and the server receives nothing.
        assertEquals("Sending Fax", snackbarText())
        assertEquals(before, server.sentFaxes.size)
    }

    @Test
    fun unpaidSendOpensTheOfferAndSendsNothing() {
        val server = LocalServers.faxServer!!
        val before = server.sentFaxes.size
        // Turns off the premium that startFaxApp turned on, so Send meets the paywall.
        PremiumHelper.getInstance().billing.setPremiumForTest(false)
        sendPage("2071234567")
        idle()

        // The offer screen opens in place of sending.
        assertEquals(PremiumOfferActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(before, server.sentFaxes.size)
    }
}
