/*
 * Exercises the documents feature inside the running app. It covers creating and sorting folders,
 * importing a camera capture into a folder, opening and deleting a folder's documents, and the
 * share sheet's PDF outputs. Tests seed rows through a second Room instance on the app's database
 * file, drive screens with clicks and the nav controller, and wait with waitFor because database
 * and file work finish off the main thread. Captures are fed by handing a JPEG to
 * CameraDevice.takePicture, and shared files are found through the chooser intent the activity
 * starts, then opened with PdfBox.
 */
package com.zalrorio.bizcardreader.feature_docs.presentation

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.otaliastudios.cameraview.CameraDevice
import com.zalrorio.bizcardreader.MainActivity
import com.zalrorio.bizcardreader.feature_camera.presentation.camera.CameraFragment
import com.zalrorio.bizcardreader.feature_camera.presentation.crop.GalbeRenFragment
import com.zalrorio.bizcardreader.feature_docs.data.data_source.AppDatabase
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup
import com.zalrorio.bizcardreader.feature_docs.presentation.document_list.DocsListFragment
import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.GroupDocumentFragment
import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.bottom_sheet.GroupMoreOptionsMenuFragment
import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.bottom_sheet.GroupShareMenuFragment
import com.zalrorio.bizcardreader.feature_docs.presentation.group_document_preview.GroupDocumentPreviewFragment
import kotlinx.coroutines.runBlocking
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import util.DateUtils
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocsScreensTest {

    /**
     * JUnit builds a new instance of the class for each test, so every test gets its own activity
     * and nav host.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /** The app's database file, opened beside the app's own instance; rows written here are read when a screen opens. */
    private val dao = Room.databaseBuilder(activity, AppDatabase::class.java, AppDatabase.DATABASE_NAME).build().documentDao()

    /** Runs the main looper until [done] holds (Room works on its own threads). */
    private fun waitFor(done: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * The last fragment added can be a bottom sheet rather than the screen below it, which is why
     * sheets are looked up by type instead.
     */
    private fun current(): Fragment = navHost.childFragmentManager.fragments.last()

    /**
     * Reads tv_name from each row currently attached to the list, so rows that are not laid out
     * are left out.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }

    private fun openDocsList(): DocsListFragment {
        // Clicks the bottom navigation item whose id is the docs list destination, then idles so
        // the fragment is in place before it is returned.
        activity.findViewById<android.view.View>(R.id.docsListFragment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return current() as DocsListFragment
    }

    @Test
    fun newFolderAppearsWithItsDefaultName() {
        val fragment = openDocsList()
        fragment.binding!!.btnNewFolder.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's input is prefilled, and only its start is checked against the default
        // folder name, so any suffix is accepted.
        val name = fragment.createNewFolderDialogBinding.inputField.editText!!.text.toString()
        assertTrue(name, name.startsWith(DateUtils.getDefaultFolderName(activity, "")))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val list = fragment.binding!!.rvDocs
        // The list starts empty, so a single row means the folder created by the positive button
        // has been saved and delivered.
        waitFor { list.childCount == 1 }
        assertEquals(listOf(name), names(list))
    }

    @Test
    fun sortByTitleOrdersTheList() {
        runBlocking {
            // Created and modified times of 1, 2 and 3 make gamma the newest and beta the oldest.
            listOf("beta" to 1L, "Alpha" to 2L, "gamma" to 3L).forEach { (name, time) ->
                dao.insertDocumentGroup(DocumentGroup(groupName = name, created = time, modified = time))
            }
        }
        val fragment = openDocsList()
        val list = fragment.binding!!.rvDocs
        waitFor { list.childCount == 3 }
        // Before any sort is chosen, the list runs from the largest timestamp down.
        assertEquals(listOf("gamma", "Alpha", "beta"), names(list))

        fragment.binding!!.btnSort.performClick()
        // Picks the title option in the sort dialog, then waits for alphabetical order.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_sort_title).performClick()
        waitFor { names(list) == listOf("Alpha", "beta", "gamma") }
    }

    /** Documents → the folder → More → Import picture, then a capture in the camera's [tab]. */
    private fun importIntoFolder(groupId: Long, tab: Int) {
        // importIntoFolder expects the seeded folder to be the only row in the list.
        val list = openDocsList().binding!!.rvDocs
        waitFor { list.childCount == 1 }
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (current() as GroupDocumentFragment).binding!!.btnMore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The More sheet is found by type among the nav host's fragments, then its import item is
        // clicked.
        navHost.childFragmentManager.fragments.filterIsInstance<GroupMoreOptionsMenuFragment>().single().binding!!.tvImportPicture.performClick()
        // Waits until the camera fragment exists and has a view, because its binding is used right
        // after.
        waitFor { current() is CameraFragment && current().view != null }
        val camera = current() as CameraFragment
        // The caller picks the mode tab: the tests use 3 for a capture that continues to the crop
        // screen, and 2 for book mode, which saves two pages.
        camera.binding.tabs.getTabAt(tab)!!.select()
        camera.binding.btnCapture.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // The blank 40 x 30 JPEG is delivered to the camera view as if the device had taken it.
        CameraDevice.takePicture(camera.binding.cameraView, jpeg)
    }

    @Test
    fun importPictureAddsTheCaptureToTheFolder() {
        val groupId = runBlocking { dao.insertDocumentGroup(DocumentGroup(groupName = "trip")) }
        importIntoFolder(groupId, tab = 3)
        waitFor { current() is GalbeRenFragment && current().view != null }
        (current() as GalbeRenFragment).binding.cropOptions.btnApply.performClick()
        waitFor { runBlocking { dao.getGroupDocuments(groupId) }.size == 1 }
    }

    @Test
    fun importPictureInBookModeAddsBothPagesToTheFolder() {
        val groupId = runBlocking { dao.insertDocumentGroup(DocumentGroup(groupName = "trip")) }
        importIntoFolder(groupId, tab = 2)
        // In book mode one capture becomes two documents in the group, with no crop screen to
        // confirm.
        waitFor { runBlocking { dao.getGroupDocuments(groupId) }.size == 2 }
    }

    @Test
    fun groupShowsItsDocumentsOpensAPreviewAndIsDeletedAfterConfirming() {
        val groupId = runBlocking { dao.insertDocumentGroup(DocumentGroup(groupName = "trip")) }
        // Two pages go into the folder, and only the first id is kept so the preview can be
        // matched.
        val firstId = runBlocking { (1..2).map { dao.insertDocument(Document(documentGroupId = groupId, documentName = "page $it")) }.first() }
        val list = openDocsList().binding!!.rvDocs
        waitFor { list.childCount == 1 }
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val group = current() as GroupDocumentFragment
        val documents = group.binding!!.rvDocuments
        waitFor { documents.childCount == 2 }
        assertEquals("trip", group.binding!!.tvTitle.text.toString())
        documents.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = current() as GroupDocumentPreviewFragment
        // The preview loads its document after it opens, so the id is compared only once the
        // document is set.
        waitFor { preview.document != null }
        assertEquals(firstId, preview.document!!.documentId)

        // Popping the back stack returns to the folder screen, where More now offers Delete.
        navHost.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        (current() as GroupDocumentFragment).binding!!.btnMore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<GroupMoreOptionsMenuFragment>().single()
        sheet.binding!!.tvDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Confirming deletion returns to the docs list, which should then be empty; the check
        // after it shows the folder's documents were removed as well.
        waitFor { current() is DocsListFragment && (current() as DocsListFragment).binding!!.rvDocs.childCount == 0 }
        assertTrue(runBlocking { dao.getGroupDocuments(groupId) }.isEmpty())
    }

    /**
     * Creates a folder with the given number of red pages, where page n is 40 n x 60 px (two pages
     * give 40 x 60 and 80 x 60). It returns a view model keyed on the first page's id.
     */
    private fun groupViewModel(pages: Int): DocumentViewModel {
        val docId = runBlocking {
            val groupId = dao.insertDocumentGroup(DocumentGroup(groupName = "scan"))
            (1..pages).map { index ->
                val file = File(activity.filesDir, "page$index.jpg")
                val bitmap = Bitmap.createBitmap(40 * index, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                file.writeBytes(ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())
                dao.insertDocument(Document(documentGroupId = groupId, documentName = "scan", imagePath = file.path))
            }.first()
        }
        return DocumentViewModel(SavedStateHandle(mapOf("doc_id" to docId)), dao)
    }

    private fun openShareSheet(pages: Int): GroupShareMenuFragment {
        // FileProvider keeps its roots in a static cache, which outlives the data folder of an earlier test.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val docId = groupViewModel(pages).docId
        // Opens the share sheet for that page with save_pdf set to false.
        navHost.navController.navigate(R.id.groupShareMenuFragment, bundleOf("doc_id" to docId, "save_pdf" to false))
        shadowOf(Looper.getMainLooper()).idle()
        return navHost.childFragmentManager.fragments.filterIsInstance<GroupShareMenuFragment>().single()
    }

    /** The file that the share sheet handed to the chooser. */
    private fun sharedFile(): File {
        lateinit var started: Intent
        // nextStartedActivity takes the intent off the queue, so the first non-null one is
        // captured in started inside the wait.
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        // The started intent is a chooser that wraps the share intent in EXTRA_INTENT, and the
        // stream uri's last segment names the file under the cache folder's share directory.
        val uri = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        return File(activity.cacheDir, "share/" + uri.lastPathSegment)
    }

    @Test
    fun shareSheetRowsShowTheirTitles() {
        val binding = openShareSheet(pages = 1).binding!!
        // The rows are compared in this order: pdf, photo, then pdfLocked.
        assertEquals(listOf("PDF", "Images", "PDF with password"), listOf(binding.pdf, binding.photo, binding.pdfLocked).map { it.tvTitle.text.toString() })
    }

    @Test
    fun shareAsPdfWritesOnePagePerImage() {
        openShareSheet(pages = 2).binding!!.pdf.root.performClick()
        PDDocument.load(sharedFile()).use { document ->
            assertEquals(2, document.numberOfPages)
            // Each page's media box width equals its image width in pixels: 40 for page 1 and 80
            // for page 2.
            assertEquals(40f, document.getPage(0).mediaBox.width)
            assertEquals(80f, document.getPage(1).mediaBox.width)
        }
    }

    @Test
    fun lockedPdfRefusesAnEmptyPasswordAndOpensOnlyWithTheGivenOne() {
        val sheet = openShareSheet(pages = 1)
        sheet.binding!!.pdfLocked.root.performClick()
        // OK with an empty password has to show the required error, keep the dialog open and start
        // no share.
        sheet.pdfPasswordBinding.btnOk.performClick()
        waitFor { sheet.pdfPasswordBinding.inputPassword.error != null }
        assertEquals(activity.getString(R.string.docs_password_required), sheet.pdfPasswordBinding.inputPassword.error)
        assertTrue(sheet.pdfPasswordDialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        sheet.pdfPasswordBinding.inputPassword.editText!!.setText("secret")
        sheet.pdfPasswordBinding.btnOk.performClick()
        val locked = sharedFile()
        // The locked file must refuse to open without a password and open with "secret", showing
        // one page.
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(locked).close() }
        PDDocument.load(locked, "secret").use { assertEquals(1, it.numberOfPages) }
    }
}
