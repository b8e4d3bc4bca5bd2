package com.zalrorio.bizcardreader.feature_docs.presentation

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.zalrorio.bizcardreader.MainActivity
import com.zalrorio.bizcardreader.feature_docs.data.data_source.AppDatabase
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup
import com.zalrorio.bizcardreader.feature_docs.presentation.document_list.DocsListFragment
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

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /** The app's database file, opened beside the app's own instance; rows written here are read when a screen opens. */
    private val dao = Room.databaseBuilder(activity, AppDatabase::class.java, AppDatabase.DATABASE_NAME).build().documentDao()

    /** Runs the main looper until [done] holds (Room works on its own threads). */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun current(): Fragment = navHost.childFragmentManager.fragments.last()

    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }

    private fun openDocsList(): DocsListFragment {
        activity.findViewById<android.view.View>(R.id.docsListFragment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return current() as DocsListFragment
    }

    @Test
    fun newFolderAppearsWithItsDefaultName() {
        val fragment = openDocsList()
        fragment.binding!!.btnNewFolder.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val name = fragment.createNewFolderDialogBinding.inputField.editText!!.text.toString()
        assertTrue(name, name.startsWith(DateUtils.getDefaultFolderName(activity, "")))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val list = fragment.binding!!.rvDocs
        waitFor { list.childCount == 1 }
        assertEquals(listOf(name), names(list))
    }

    @Test
    fun sortByTitleOrdersTheList() {
        runBlocking {
            listOf("beta" to 1L, "Alpha" to 2L, "gamma" to 3L).forEach { (name, time) ->
                dao.insertDocumentGroup(DocumentGroup(groupName = name, created = time, modified = time))
            }
        }
        val fragment = openDocsList()
        val list = fragment.binding!!.rvDocs
        waitFor { list.childCount == 3 }
        assertEquals(listOf("gamma", "Alpha", "beta"), names(list))

        fragment.binding!!.btnSort.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_sort_title).performClick()
        waitFor { names(list) == listOf("Alpha", "beta", "gamma") }
    }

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

    @Test
    fun shareAsPdfWritesOnePagePerImage() {
        val pdf = runBlocking { groupViewModel(pages = 2).groupPdf(activity.cacheDir) }
        PDDocument.load(pdf).use { document ->
            assertEquals(2, document.numberOfPages)
            assertEquals(40f, document.getPage(0).mediaBox.width)
            assertEquals(80f, document.getPage(1).mediaBox.width)
        }
    }

    @Test
    fun lockedPdfRefusesAnEmptyPasswordAndOpensOnlyWithTheGivenOne() {
        val viewModel = groupViewModel(pages = 1)
        val dir = File(activity.cacheDir, "locked").apply { mkdirs() }
        assertNull(runBlocking { viewModel.lockedGroupPdf("", dir) })
        assertEquals(0, dir.list()!!.size)

        val locked = runBlocking { viewModel.lockedGroupPdf("secret", dir) }!!
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(locked).close() }
        PDDocument.load(locked, "secret").use { assertEquals(1, it.numberOfPages) }
    }
}
