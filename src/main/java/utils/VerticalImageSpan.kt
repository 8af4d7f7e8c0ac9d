/*
 * Lays out and draws an inline drawable so that its vertical middle matches the middle of the
 * font's ascent-to-descent box.
 */
package utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An ImageSpan centred on the text line instead of sitting on the baseline; the line keeps the
 * font's height when the drawable is smaller, and grows evenly above and below when it is taller.
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    /**
     * Reports bounds.right as the width. Example: ascent -28 and descent 8 put the centre at -10.
     * A 60px drawable widens the line to -40 and 20, while a 20px one leaves it at -28 and 8.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = fontFm.ascent + fontHeight / 2
            fm.ascent = minOf(fontFm.ascent, centerY - drHeight / 2)
            fm.descent = maxOf(fontFm.descent, centerY + drHeight / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        canvas.save()
        val fontFm = paint.fontMetricsInt
        // Uses the same centre as getSize. With ascent -28, descent 8 and a 20px drawable, the top
        // lands at y - 20, which centres the drawable at y - 10.
        val transY = y + (fontFm.descent + fontFm.ascent) / 2 - drawable.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
