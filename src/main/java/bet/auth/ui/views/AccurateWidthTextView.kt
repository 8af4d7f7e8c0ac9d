/*
 * Shrinks a multi-line text view to the width of its widest line and shifts its drawing to make up
 * for the alignment. onMeasure trims the unused width after the normal measurement. onDraw
 * resolves one absolute alignment for all lines through the Layout extensions, then translates the
 * canvas left for right-aligned or centered text.
 */
package bet.auth.ui.views

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * Returns LEFT for an empty layout and MIXED when lines resolve to more than one side; otherwise
 * it returns the one shared side, so lines resolving to CENTER, CENTER give CENTER.
 */
fun Layout.getExplicitAlignment(): ExplicitLayoutAlignment {
    if (lineCount == 0) {
        return ExplicitLayoutAlignment.LEFT
    }

    val alignments = (0..<lineCount)
        .mapNotNull { line -> getLineExplicitAlignment(line) }
        .distinct()

    return if (alignments.size > 1)
        ExplicitLayoutAlignment.MIXED
    else
        alignments.firstOrNull() ?: ExplicitLayoutAlignment.LEFT
}

// Resolves the direction-relative NORMAL/OPPOSITE alignments to an absolute side.
private fun Layout.getLineExplicitAlignment(line: Int): ExplicitLayoutAlignment? {
    if (line !in 0..<lineCount) {
        return null
    }
    val isLtr = getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
    val paragraphAlignment = getParagraphAlignment(line)
    return when {
        // Matched by name rather than by constant, so values named ALIGN_RIGHT or ALIGN_LEFT give
        // that side whatever the paragraph direction.
        paragraphAlignment.name == "ALIGN_RIGHT" -> ExplicitLayoutAlignment.RIGHT
        paragraphAlignment.name == "ALIGN_LEFT" -> ExplicitLayoutAlignment.LEFT
        paragraphAlignment == Layout.Alignment.ALIGN_CENTER -> ExplicitLayoutAlignment.CENTER
        isLtr && paragraphAlignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.LEFT
        isLtr && paragraphAlignment == Layout.Alignment.ALIGN_OPPOSITE -> ExplicitLayoutAlignment.RIGHT
        paragraphAlignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.RIGHT
        else -> ExplicitLayoutAlignment.LEFT
    }
}

/**
 * A TextView whose width is that of its widest line: a wrapped text does not keep the empty space
 * that wrapping leaves at the line ends. The text is drawn shifted to match its alignment.
 */
class AccurateWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        if (layout.lineCount < 2) return
        // The layout keeps its wider width: for a 300 px layout whose widest line is 241.3 px,
        // ceil gives 242 and the view shrinks by 58.
        val unusedWidth = layout.width - ceil(layout.getMaxLineWidth()).toInt()
        setMeasuredDimension(measuredWidth - unusedWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (layout == null || layout.lineCount < 2) {
            super.onDraw(canvas)
            return
        }
        val unusedWidth = layout.width - ceil(layout.getMaxLineWidth()).toInt()
        // The layout is not rebuilt at the narrower width, so right or centered lines still sit
        // inside the unused space; with 58 unused, RIGHT shifts by -58, CENTER by -29, and LEFT
        // and MIXED draw unshifted.
        val shift = when (layout.getExplicitAlignment()) {
            ExplicitLayoutAlignment.RIGHT -> -unusedWidth.toFloat()
            ExplicitLayoutAlignment.CENTER -> -unusedWidth / 2f
            else -> 0f
        }
        if (shift == 0f) {
            super.onDraw(canvas)
            return
        }
        // Saving and restoring keeps the translation out of later drawing on the shared canvas.
        val saveCount = canvas.save()
        canvas.translate(shift, 0f)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    private fun Layout.getMaxLineWidth(): Float =
        (0 until lineCount).maxOf { getLineWidth(it) }
}
