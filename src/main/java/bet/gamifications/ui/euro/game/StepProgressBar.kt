/*
 * A custom view that draws a fixed number of rounded segments across its width and fills those
 * before the current step in the done color. setCurrentStep clamps the step and asks for a redraw,
 * and onMeasure takes the full width with a default height of 4dp.
 */
package bet.gamifications.ui.euro.game

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import bet.core.dpToPx
import bet.gemifications.R

/**
 * A row of equal segments, one per step; the first currentStep segments are filled. Used for the
 * bets a team member still has to place (five steps).
 */
class StepProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val stepsCount = 5
    private var currentStep = 0

    private val spacing = 4.dpToPx(context).toFloat()
    private val radius = 2.dpToPx(context).toFloat()
    private val rect = RectF()

    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.primary_orange)
    }
    private val todoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.grey_500)
    }

    /**
     * Steps past the last segment fill all of them; a negative step fills none.
     */
    fun setCurrentStep(step: Int) {
        currentStep = step.coerceIn(0, stepsCount)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is the spec size whatever its mode, so wrap_content also fills the space
        // available.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // resolveSize keeps 4dp unless the parent's spec is exact, or at most a smaller size.
        val height = resolveSize(4.dpToPx(context), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        // The width for segments is the content width minus the four gaps, split five ways; for
        // example, 300 px of content with 4 px gaps gives (300 − 16) / 5 = 56.8 px per segment.
        val segmentWidth = (contentWidth - spacing * (stepsCount - 1)) / stepsCount
        // A view too narrow for the gaps draws nothing rather than rectangles of negative width.
        if (segmentWidth <= 0f) return
        for (index in 0 until stepsCount) {
            val left = paddingLeft + index * (segmentWidth + spacing)
            rect.set(left, paddingTop.toFloat(), left + segmentWidth, (height - paddingBottom).toFloat())
            canvas.drawRoundRect(rect, radius, radius, if (index < currentStep) donePaint else todoPaint)
        }
    }
}
