/*
 * A FrameLayout that draws Sticker objects over its children and lets the user drag them. Each
 * sticker keeps its own matrix: addSticker places a sticker by position flags, scaled down to fit.
 * A touch picks the topmost sticker under the finger and moves its matrix by each move's delta.
 * handlingSticker and lastX/lastY are the drag state shared by ACTION_DOWN, MOVE and UP. Each step
 * is reported to onStickerOperationListener, and also to the sticker itself when it implements
 * sticker.StickerListener.
 */
package com.zalrorio.bizcardreader.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import sticker.Sticker
import sticker.StickerTask
import kotlin.math.min

/** Draws its stickers over its children; a sticker is placed by a position flag and dragged by touch. */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface StickerListener {
        fun onStickerAdded(sticker: Sticker)
        fun onStickerClicked(sticker: Sticker)
        fun onStickerDeleted(sticker: Sticker)
        fun onStickerDragFinished(sticker: Sticker)
        fun onStickerZoomFinished(sticker: Sticker)
        fun onStickerFlipped(sticker: Sticker)
        fun onStickerDoubleTapped(sticker: Sticker)
        fun onStickerMoved(sticker: Sticker)
    }

    /**
     * Drawing order: later entries are drawn on top and are hit first on touch.
     */
    val stickers = ArrayList<Sticker>()
    var onStickerOperationListener: StickerListener? = null
    /**
     * Sticker of the current gesture; it is also set to the most recently added sticker.
     */
    private var handlingSticker: Sticker? = null
    /**
     * Last touch point, so each move applies only the distance since the previous event.
     */
    private var lastX = 0f
    private var lastY = 0f

    init {
        setWillNotDraw(false)
    }

    /** Adds [sticker] at [position] (POSITION_* flags); before the first layout it is placed once the view has a size. */
    fun addSticker(sticker: Sticker, position: Int = POSITION_CENTER): StickerView {
        // Before the first layout width and height are still 0, which would give a scale of 0
        // below, so the work is posted as a StickerTask carrying the position, this view and the
        // sticker.
        if (ViewCompat.isLaidOut(this)) placeSticker(sticker, position) else post(StickerTask(position, this, sticker, 0))
        return this
    }

    /** Shrinks [sticker] to fit the view if it is larger, moves it to [position] and adds it. */
    fun placeSticker(sticker: Sticker, position: Int) {
        // The smaller of the two fit ratios, capped at 1 so small stickers keep their size: a
        // 400x200 sticker in a 200x400 view gives min(1, min(0.5, 2)) = 0.5, a 200x100 sticker.
        val scale = min(1f, min(width.toFloat() / sticker.width, height.toFloat() / sticker.height))
        val stickerWidth = sticker.width * scale
        val stickerHeight = sticker.height * scale
        // Centered by default, then each flag overrides one axis, and BOTTOM wins over TOP and
        // RIGHT over LEFT because they are checked later; the 200x100 sticker above starts at (0,
        // 150).
        var x = (width - stickerWidth) / 2
        var y = (height - stickerHeight) / 2
        if (position and POSITION_TOP != 0) y = 0f
        if (position and POSITION_BOTTOM != 0) y = height - stickerHeight
        if (position and POSITION_LEFT != 0) x = 0f
        if (position and POSITION_RIGHT != 0) x = width - stickerWidth
        // setScale resets the matrix, so any earlier transform is replaced; the translation is
        // then applied after the scale.
        sticker.matrix.setScale(scale, scale)
        sticker.matrix.postTranslate(x, y)
        stickers.add(sticker)
        handlingSticker = sticker
        invalidate()
        onStickerOperationListener?.onStickerAdded(sticker)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, then stickers, so stickers are on top of the child views.
        super.dispatchDraw(canvas)
        stickers.forEach { it.draw(canvas) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Searches from the end so the topmost sticker wins; a touch on no sticker returns
                // false, handlingSticker keeps its old value and the rest of that gesture is not
                // delivered here.
                handlingSticker = stickers.lastOrNull { contains(it, event.x, event.y) } ?: return false
                lastX = event.x
                lastY = event.y
                (handlingSticker as? sticker.StickerListener)?.onStickerTouchDown(this, handlingSticker, event)
                onStickerOperationListener?.onStickerClicked(handlingSticker!!)
            }
            MotionEvent.ACTION_MOVE -> handlingSticker?.let {
                // Moves by the delta since the last event: going from (100,100) to (110,95) shifts
                // the sticker by (10,-5).
                it.matrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
                (it as? sticker.StickerListener)?.onStickerTouchMove(this, event)
                onStickerOperationListener?.onStickerMoved(it)
            }
            // handlingSticker is kept after UP, so it stays the sticker of the last gesture.
            MotionEvent.ACTION_UP -> handlingSticker?.let {
                (it as? sticker.StickerListener)?.onStickerTouchUp(this, event)
                onStickerOperationListener?.onStickerDragFinished(it)
            }
        }
        // Consuming the event keeps the rest of the gesture coming to this view.
        return true
    }

    /**
     * Maps the touch back into the sticker's own unscaled space with the inverse matrix and tests
     * it against 0..width and 0..height; a matrix that cannot be inverted, such as one with scale
     * 0, hits nothing.
     */
    private fun contains(sticker: Sticker, x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!sticker.matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] in 0f..sticker.width.toFloat() && point[1] in 0f..sticker.height.toFloat()
    }

    companion object {
        /**
         * Bit flags combined with or: POSITION_TOP or POSITION_LEFT gives 10, the top-left corner;
         * POSITION_CENTER's bit is never tested, so any value without the other bits centers the
         * sticker.
         */
        const val POSITION_CENTER = 1
        const val POSITION_TOP = 2
        const val POSITION_BOTTOM = 4
        const val POSITION_LEFT = 8
        const val POSITION_RIGHT = 16
    }
}
