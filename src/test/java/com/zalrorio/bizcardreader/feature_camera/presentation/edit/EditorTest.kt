/*
 * Checks the editor's building blocks without going through its screens. EditorViewModel runs over
 * an in-memory database. EditRenderer.render is called directly with, in the order the calls pass
 * them, a source bitmap, an optional colour effect, an optional overlay with its opacity, a
 * sticker list and the rect those stickers were laid out in. Results are compared pixel by pixel
 * with assertColor, or by counting dark pixels in chosen areas.
 */
package com.zalrorio.bizcardreader.feature_camera.presentation.edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.zalrorio.bizcardreader.feature_camera.domain.utils.ColorEffectUtil
import com.zalrorio.bizcardreader.feature_docs.data.data_source.AppDatabase
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.sticker.StickerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import sticker.TextSticker
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * A square bitmap filled with one colour; the default size is 40, so (20, 20) is its centre.
     */
    private fun solid(color: Int, size: Int = 40) = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun assertColor(expected: Int, actual: Int) {
        // Red, green and blue are compared separately within 4 levels each, and alpha is ignored;
        // the message prints both colours without alpha.
        listOf<(Int) -> Int>({ Color.red(it) }, { Color.green(it) }, { Color.blue(it) }).forEach { channel ->
            assertTrue("expected #%06X, got #%06X".format(expected and 0xFFFFFF, actual and 0xFFFFFF), abs(channel(expected) - channel(actual)) <= 4)
        }
    }

    @Test
    fun colourEffectChangesTheSavedImage() {
        // An in-memory database with main-thread queries allowed, so the suspend DAO calls can run
        // inside runBlocking; it is closed at the end of the test.
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val dao = database.documentDao()
        val file = File(context.filesDir, "red.jpg")
        file.writeBytes(ByteArrayOutputStream().also { solid(Color.RED).compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray())
        val id = runBlocking { dao.insertDocument(Document(documentName = "scan", imagePath = file.path)) }
        // doc_id is supplied through SavedStateHandle, the way a navigation argument would reach
        // the view model.
        val viewModel = EditorViewModel(SavedStateHandle(mapOf("doc_id" to id)), dao)

        runBlocking {
            // The result of loadDocument is used as the original bitmap, and the assertion fails
            // here if it is null.
            val original = viewModel.loadDocument()!!
            val negative = ColorEffectUtil.colorEffect[ColorEffectUtil.colorEffectNames.indexOf("Negative")]
            // Negative only: no overlay, full opacity, no stickers and no sticker rect.
            // saveEditedImage then writes the rendered image and updates the row.
            viewModel.saveEditedImage(EditRenderer.render(original, negative, null, 1f, emptyList(), null), context)
        }
        val saved = runBlocking { dao.getDocumentById(id) }
        assertNotEquals(file.path, saved.imagePath)
        // Negative maps red (255, 0, 0) to cyan (0, 255, 255); the new path from the assertion
        // above is the file that gets decoded.
        assertColor(Color.CYAN, BitmapFactory.decodeFile(saved.imagePath).getPixel(20, 20))
        database.close()
    }

    @Test
    fun overlayAtHalfOpacityBlendsIntoTheImage() {
        val overlay = context.getDrawable(R.drawable.editor_overlay_cool)!!
        // A white base with the cool overlay at opacity 0.5, and no effect or stickers.
        val edited = EditRenderer.render(solid(Color.WHITE), null, overlay, 0.5f, emptyList(), null)
        val cool = Color.parseColor("#1565C0")
        // Each channel sits halfway between white and #1565C0 using integer division: (255+21)/2 =
        // 138, (255+101)/2 = 178 and (255+192)/2 = 223. Reading near opposite corners shows the
        // blend covers the whole image.
        val half = Color.rgb((255 + Color.red(cool)) / 2, (255 + Color.green(cool)) / 2, (255 + Color.blue(cool)) / 2)
        assertColor(half, edited.getPixel(5, 5))
        assertColor(half, edited.getPixel(35, 35))
    }

    @Test
    fun textStickerIsDrawnWhereItWasPlaced() {
        val stickerView = StickerView(context)
        stickerView.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        // Measuring and laying out at 200 x 200 gives the view the bounds that addSticker uses to
        // place a sticker at its bottom-right corner.
        stickerView.layout(0, 0, 200, 200)
        // A transparent 100 x 40 background, so the only dark pixels come from the text.
        val background = GradientDrawable().apply { setColor(Color.TRANSPARENT); setSize(100, 40) }
        val sticker = TextSticker(context).setDrawable(background).setText("Text").resizeText()
        stickerView.addSticker(sticker, StickerView.POSITION_BOTTOM or StickerView.POSITION_RIGHT)
        assertEquals(listOf(sticker), stickerView.stickers)

        // The image is twice the view's size, so the sticker lands in the image's bottom-right 200 x 80.
        val edited = EditRenderer.render(solid(Color.WHITE, 400), null, null, 1f, stickerView.stickers, RectF(0f, 0f, 200f, 200f))
        // Dark pixels are counted inside and outside that 200 x 80 area.
        var inside = 0
        var outside = 0
        for (x in 0 until 400) for (y in 0 until 400) {
            if (Color.red(edited.getPixel(x, y)) < 128) {
                if (x >= 200 && y >= 320) inside++ else outside++
            }
        }
        // More than 20 dark pixels inside show the text was drawn, and none outside show it did
        // not spill beyond its scaled spot.
        assertTrue(inside > 20)
        assertEquals(0, outside)
    }
}
