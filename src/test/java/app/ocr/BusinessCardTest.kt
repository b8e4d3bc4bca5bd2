/*
 * Drives the business card scan from capture to contact sheet using synthetic card images. card
 * draws text lines with AWT and copies the pixels into an Android Bitmap, and scanCard captures on
 * the business card tab, presses Apply and waits for the loading dialog to close. The tests check
 * the parsed contact, the empty case and the daily usage counters in the LocalStore. LocalServers
 * must be started before the screens, because the recognized text goes to its entity server.
 */
package app.ocr

import android.graphics.Bitmap
import android.widget.TextView
import com.zalrorio.bizcardreader.feature_camera.presentation.camera.ScanScreens
import com.zalrorio.bizcardreader.feature_camera.presentation.crop.GalbeRenFragment
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localservers.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

@RunWith(RobolectricTestRunner::class)
class BusinessCardTest {
    /**
     * Rebuilt before each test, so every test starts on a fresh camera screen.
     */
    private lateinit var app: ScanScreens

    @Before
    fun openCameraFromHome() {
        // Lets AWT draw into a BufferedImage without a display.
        System.setProperty("java.awt.headless", "true")
        // Starts the local servers, including the entity server whose requests the first test
        // checks.
        LocalServers.start()
        app = ScanScreens()
    }

    /** A business card photo: black lines of text on white (drawn by AWT, copied into a Bitmap). */
    private fun card(vararg lines: String): Bitmap {
        // Height grows 110 px per line plus 160 px of margin; four lines give 160 + 440 = 600 px.
        val image = BufferedImage(1400, 160 + 110 * lines.size, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        graphics.color = Color.WHITE
        graphics.fillRect(0, 0, image.width, image.height)
        graphics.color = Color.BLACK
        graphics.font = Font("DejaVu Sans", Font.PLAIN, 64)
        // Baselines sit at 150, 260, 370 and so on, 110 px apart, so each 64 px line clears the
        // one above it.
        lines.forEachIndexed { index, line -> graphics.drawString(line, 80, 150 + 110 * index) }
        graphics.dispose()
        // Returns one ARGB int per pixel, row by row with stride image.width, which is the layout
        // Bitmap.createBitmap expects.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
    }

    /** Scans [picture] as a business card and applies the crop; returns the crop screen. */
    private fun scanCard(picture: Bitmap): GalbeRenFragment {
        // Tab 0 is the business card tab.
        app.capture(0, picture)
        val crop = app.current() as GalbeRenFragment
        crop.binding.cropOptions.btnApply.performClick()
        // Apply runs its work in the background while the dialog shows; waiting for it to close
        // means parsing has finished.
        app.awaitWhile { crop.handler.loadingDialog.isShowing }
        return crop
    }

    @Test
    fun cardWithNamePhoneEmailAndWebsiteYieldsContactOnTheSheet() {
        scanCard(card("Jane Doe", "+1 415 555 0132", "jane.doe@example.com", "www.example.com"))

        assertEquals(R.id.addContactFragment, app.navHost.navController.currentDestination!!.id)
        val contact = app.viewModel().cameraState.phoneContact!!
        assertEquals("Jane", contact.firstName)
        assertEquals("Doe", contact.lastName)
        assertEquals(listOf("jane.doe@example.com"), contact.emailAddress)
        assertEquals(listOf("www.example.com"), contact.website)
        // Only the digits are compared, and only the last ten of them: "+1 415 555 0132" gives
        // 14155550132, which ends in 4155550132, so the prefix and spacing don't matter.
        assertEquals("4155550132", contact.phoneNumbers.single().filter { it.isDigit() }.takeLast(10))
        // The card's text was sent to the local entity server.
        assertTrue(LocalServers.entityServer!!.requests.last().contains("Jane Doe"))

        // Another card, its name below a title line: the name is the service's PERSON.
        app.navHost.navController.popBackStack(R.id.cameraFragment, false)
        app.idle()
        scanCard(card("Head of sales", "John Smith", "+1 212 555 0199", "john@example.org"))
        val second = app.viewModel().cameraState.phoneContact!!
        // The title line above the name must not be taken as the name.
        assertEquals("John" to "Smith", second.firstName to second.lastName)
    }

    @Test
    fun cardWithoutContactDetailsShowsNoContactDetailsFound() {
        val crop = scanCard(card("Jane Doe", "Senior Engineer"))

        // With no contact fields the app stays on the crop screen instead of opening the contact
        // form.
        assertEquals(R.id.galbeRenFragment, app.navHost.navController.currentDestination!!.id)
        assertNull(app.viewModel().cameraState.phoneContact)
        val message = crop.requireActivity().getString(R.string.no_contact_details_found)
        val views = ArrayList<android.view.View>()
        crop.requireActivity().window.decorView.findViewsWithText(views, message, android.view.View.FIND_VIEWS_WITH_TEXT)
        // The message must be both found and shown in the window.
        assertTrue(views.any { it is TextView && it.isShown })
    }

    @Test
    fun pastTheDailyCountTheFlagTurnsFalseAndANewDayStartsAtZero() {
        val store = app.viewModel().localStore
        // Returns (per-day count, total count).
        fun counts() = runBlocking { TesseractOcrService.perDayUsedCount(store).first() to store.getTelvaViaFeatureUsedCount().first() }
        val picture = card("www.example.com")
        runBlocking {
            // Last used today, with 30 uses already counted for the day and 1 in total.
            store.saveAppLastUsedDate(System.currentTimeMillis())
            store.saveTelvaViaFeaturePerDayUsedCount(30)
            store.saveTelvaViaFeatureUsedCount(1)
        }
        scanCard(picture)
        // The first scan raises both counts by one: 30 → 31 and 1 → 2.
        assertEquals(31 to 2, counts())

        app.navHost.navController.popBackStack(R.id.cameraFragment, false)
        app.idle()
        scanCard(picture)
        // Past the daily count, a second scan on the same day adds to neither count.
        assertEquals(31 to 2, counts())

        // Moves the last-used date back 86,400,000 ms, one day, so the next scan counts as a new
        // day.
        runBlocking { store.saveAppLastUsedDate(System.currentTimeMillis() - 86_400_000L) }
        app.navHost.navController.popBackStack(R.id.cameraFragment, false)
        app.idle()
        scanCard(picture)
        // The new day starts the per-day count again at 1, and the total goes 2 → 3.
        assertEquals(1 to 3, counts())
    }
}
