/*
 * Paints horizontal rules across a text input, like lined paper. onDraw starts at the first line's
 * baseline and steps down one line height per rule, drawing each rule one pixel below its
 * baseline. It then lets the superclass draw the text over the rules.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.google.android.material.textfield.TextInputEditText

class LinedEditText(
    context: Context,
    attrs: AttributeSet
) : TextInputEditText(context, attrs) {

    private val bounds: Rect
    /** The rules' paint: a stroke in the rule colour. */
    private val linePaint: Paint
    init {
        bounds = Rect()
        linePaint = Paint()
        linePaint.style = Paint.Style.STROKE
        linePaint.color = -9882
    }

    override fun onDraw(canvas: Canvas) {
        // Draw a rule under each line that fits in the parent's height
        val height: Int = (parent as View).height
        val lineHeight: Int = getLineHeight()
        // Integer division drops a partial line: a 500 px parent with 48 px lines gives 10 rules.
        val count = height / lineHeight
        var baseline = getLineBounds(0, bounds)
        for (i in 0 until count) {
            canvas.drawLine(
                bounds.left.toFloat(),
                (baseline + 1).toFloat(),
                bounds.right.toFloat(),
                (baseline + 1).toFloat(),
                linePaint
            )
            baseline += lineHeight
        }
        super.onDraw(canvas)
    }
}
