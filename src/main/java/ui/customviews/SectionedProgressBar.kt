/*
 * Draws a horizontal bar of mMaxProgress equal pill-shaped sections separated by 8dp gaps, with
 * the first mProgress in the active color and the rest in the inactive one. Colors are set once
 * when the view is built, and setting either property calls invalidate so the next onDraw picks it
 * up.
 */
package ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import bet.R
import bet.core.dpToPx

class SectionedProgressBar : View {
    private val inactivePaint = Paint()
    private val activePaint = Paint()

    var mMaxProgress: Int = 7
        set(value) {
            field = value
            invalidate()
        }
    var mProgress: Int = 1
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        inactivePaint.color = ContextCompat.getColor(context, R.color.surface_light)
        activePaint.color = ContextCompat.getColor(context, R.color.primary_orange)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        createProgressSections(canvas)
    }

    private fun createProgressSections(canvas: Canvas) {
        // Width left after the gaps is split evenly, truncated to whole pixels; e.g. 300px wide, 7
        // sections, 16px gaps gives (300 - 96) / 7 = 29px.
        val sectionWidth = (measuredWidth - getGapPx()) / mMaxProgress
        var position = 0

        for (i in 0 until mProgress) {
            // A corner radius of half the height rounds the ends fully.
            canvas.drawRoundRect(position.toFloat(), 0f, (sectionWidth + position).toFloat(), measuredHeight.toFloat(), (measuredHeight / 2).toFloat(), (measuredHeight / 2).toFloat(), activePaint)
            position += 8.dpToPx(context) + sectionWidth
        }

        // Continues from the active loop's position; draws nothing when mProgress reaches
        // mMaxProgress.
        for (i in mProgress until mMaxProgress) {
            canvas.drawRoundRect(position.toFloat(), 0f, (sectionWidth + position).toFloat(), measuredHeight.toFloat(), (measuredHeight / 2).toFloat(), (measuredHeight / 2).toFloat(), inactivePaint)
            position += 8.dpToPx(context) + sectionWidth
        }
    }

    /**
     * The gap count is one fewer than the section count.
     */
    private fun getGapPx() = ((mMaxProgress -1) * 8.dpToPx(context))
}
