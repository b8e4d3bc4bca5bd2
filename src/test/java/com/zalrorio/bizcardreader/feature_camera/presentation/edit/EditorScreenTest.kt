/*
 * Drives the editor screen inside the running app and checks the image that Apply writes back for
 * a document. openEditor starts MainActivity, writes a JPEG into the app's files folder and
 * inserts a Document row for it through a second Room instance on the app's database file. It then
 * navigates to the editor with that row's id and waits until the image is loaded and four tool
 * rows are bound. Each test clicks a tool, presses Apply, waits until the row's imagePath changes,
 * and decodes the new file to compare pixels. openEditor must run first in every test, because it
 * is what assigns dao.
 */
package com.zalrorio.bizcardreader.feature_camera.presentation.edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import com.zalrorio.bizcardreader.MainActivity
import com.zalrorio.bizcardreader.feature_camera.domain.utils.ColorEffectUtil
import com.zalrorio.bizcardreader.feature_docs.data.data_source.AppDatabase
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import dao.DocumentDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentEditorBinding
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorScreenTest {

    /**
     * Alternates draining the main looper with 10 ms sleeps, so results posted from background
     * threads get handled. After 2000 rounds, roughly 20 s plus idling, it throws instead of
     * returning, so a stuck wait fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Assigned only inside openEditor; reading it in a test before openEditor runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dao: DocumentDao

    /** The editor on a document whose image is [photo] (saved as [name].jpg), with its tools listed. */
    private fun openEditor(name: String, photo: Bitmap): Triple<FragmentEditorBinding, Long, File> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Opens the same named database file the app uses, so the editor's own DAO finds the row
        // inserted here when it loads by id.
        dao = Room.databaseBuilder(activity, AppDatabase::class.java, AppDatabase.DATABASE_NAME).build().documentDao()
        val file = File(activity.filesDir, "$name.jpg")
        // Quality 100 keeps the stored pixels close to the solid colour, although JPEG is still
        // lossy, which is why the colour checks keep small margins.
        file.writeBytes(ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray())
        // The returned row id is passed as the doc_id argument and is later used to reread the row
        // after Apply.
        val id = runBlocking { dao.insertDocument(Document(documentName = name, imagePath = file.path)) }

        navHost.navController.navigate(R.id.editorFragment, bundleOf("doc_id" to id))
        shadowOf(Looper.getMainLooper()).idle()
        // The editor is taken as the last fragment added to the nav host's child manager once the
        // navigation has been committed by idling.
        val editor = navHost.childFragmentManager.fragments.last() as EditorFragment
        // The binding is read only once the view model state holds the original bitmap, because it
        // is not ready straight after navigation.
        waitFor { editor.viewModel.state.originalBitmap != null }
        val binding = editor.binding!!
        // The tests rely on this tool order: child 0 opens the colour effect panel and child 3
        // adds a text sticker.
        waitFor { binding.recyclerView.childCount == 4 }
        return Triple(binding, id, file)
    }

    @Test
    fun colourEffectPickedInItsPanelIsSavedByApply() {
        // A solid red 40 x 40 photo, so every pixel, including the centre pixel read later, starts
        // as (255, 0, 0).
        val (binding, id, file) = openEditor("scan", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        binding.recyclerView.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, binding.colorEffectLayout.root.visibility)
        val effects = binding.colorEffectLayout.recyclerView
        waitFor { effects.childCount > 3 }
        // The child position is taken to match the effect's index in colorEffectNames, so the
        // adapter has to list effects in that order.
        effects.getChildAt(ColorEffectUtil.colorEffectNames.indexOf("Negative")).performClick()
        binding.btnApply.performClick()

        // Apply saves to a new file and repoints the row, so a changed path is the sign that
        // saving has finished.
        waitFor { runBlocking { dao.getDocumentById(id) }.imagePath != file.path }
        val saved = BitmapFactory.decodeFile(runBlocking { dao.getDocumentById(id) }.imagePath).getPixel(20, 20)
        // Negative turns red (255, 0, 0) into cyan (0, 255, 255); the bounds of 8 and 247 allow
        // for JPEG loss, and the message shows the colour that was actually saved.
        assertTrue("#%06X".format(saved and 0xFFFFFF), abs(Color.red(saved)) < 8 && Color.green(saved) > 247 && Color.blue(saved) > 247)
    }

    /** The box around the dark (text) pixels of [bitmap]. */
    private fun darkBounds(bitmap: Bitmap) = Rect(bitmap.width, bitmap.height, 0, 0).apply {
        // The rect starts inverted (left = width, top = height, right = bottom = 0), so dark
        // pixels grow it from there; with no dark pixel at all it stays inverted. Right and bottom
        // end up as pixel coordinates, so width() is one less than the number of columns covered.
        for (x in 0 until bitmap.width) for (y in 0 until bitmap.height) {
            if (Color.red(bitmap.getPixel(x, y)) < 128) union(x, y)
        }
    }

    @Test
    fun textStickerMovedNearACornerIsSavedWhereAndAsLargeAsShown() {
        // An 800 x 400 white photo is wider than it is tall, so it is letterboxed in the view and
        // the sticker's dark text is the only thing darkBounds can find.
        val (binding, id, file) = openEditor("wide", Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        binding.recyclerView.getChildAt(3).performClick()

        // Drag the sticker from the view's centre to near the top-left corner of the letterboxed photo.
        val view = binding.stickerEditView
        // The photo is fitted inside the view without stretching, so the smaller ratio wins. For
        // example, a 1000 x 1000 view gives scale 1.25, a 1000 x 500 photo area, photoLeft 0 and
        // photoTop 250.
        val scale = minOf(view.width / 800f, view.height / 400f)
        val photoLeft = (view.width - 800 * scale) / 2
        val photoTop = (view.height - 400 * scale) / 2
        val sticker = view.stickers.single()
        val (x, y) = view.width / 2f to view.height / 2f
        // The target centre places the sticker's top-left corner 4 px inside the photo's top-left
        // corner, taking sticker.width and height as on-screen sizes.
        val (toX, toY) = photoLeft + sticker.width / 2f + 4 to photoTop + sticker.height / 2f + 4
        // The press starts at the view's centre, where the new sticker is expected to sit. All
        // three events use time 0 and are dispatched in order DOWN, MOVE, UP.
        listOf(MotionEvent.ACTION_DOWN to (x to y), MotionEvent.ACTION_MOVE to (toX to toY), MotionEvent.ACTION_UP to (toX to toY)).forEach { (action, at) ->
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.first, at.second, 0))
        }
        // Drawing the view onto a white bitmap records where the text actually appears on screen,
        // to compare with the saved image afterwards.
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        view.draw(Canvas(screen))
        val shown = darkBounds(screen)
        binding.btnApply.performClick()

        waitFor { runBlocking { dao.getDocumentById(id) }.imagePath != file.path }
        val saved = darkBounds(BitmapFactory.decodeFile(runBlocking { dao.getDocumentById(id) }.imagePath))
        // Screen coordinates become image pixels by removing the letterbox offset and dividing by
        // scale. For example, shown.left 110, photoLeft 100 and scale 0.5 give 20 px; the
        // tolerance is 4 px.
        assertEquals((shown.left - photoLeft) / scale, saved.left.toFloat(), 4f)
        assertEquals((shown.top - photoTop) / scale, saved.top.toFloat(), 4f)
        // Equal aspect ratios, within 0.05, show that the saved text is neither stretched nor
        // squashed compared with what was shown.
        assertEquals(shown.width().toFloat() / shown.height(), saved.width().toFloat() / saved.height(), 0.05f)
    }
}
