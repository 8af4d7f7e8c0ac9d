/*
 * Sums up a Layout's text alignment into one value. It maps each line's paragraph alignment and
 * direction to left, right or center, and reports MIXED when lines differ.
 */
package bet.ui.customviews

import android.annotation.SuppressLint
import android.text.Layout

/**
 * @return real lines alignment or left by default
 */
@SuppressLint("SwitchIntDef")
internal fun Layout.getExplicitAlignment(): ExplicitLayoutAlignment {
    // With no lines there is nothing to inspect, so the default is LEFT.
    if (lineCount == 0) return ExplicitLayoutAlignment.LEFT

    // Out-of-range lines map to null and are dropped. distinct leaves one entry per alignment
    // found.
    val alignments = (0 until lineCount)
        .mapNotNull {
            this.getLineExplicitAlignment(it)
        }.distinct()

    return when {
        alignments.size > 1 -> ExplicitLayoutAlignment.MIXED
        else -> alignments.firstOrNull() ?: ExplicitLayoutAlignment.LEFT
    }
}

private fun Layout.getLineExplicitAlignment(line: Int): ExplicitLayoutAlignment? {
    if (line < 0 || line >= lineCount) return null

    val isLtr = getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
    val alignment = getParagraphAlignment(line)

    return when {
        // These two alignments are matched by name rather than by constant.
        alignment.name == "ALIGN_RIGHT" -> ExplicitLayoutAlignment.RIGHT
        alignment.name == "ALIGN_LEFT" -> ExplicitLayoutAlignment.LEFT
        alignment == Layout.Alignment.ALIGN_CENTER -> ExplicitLayoutAlignment.CENTER
        isLtr && alignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.LEFT
        isLtr && alignment == Layout.Alignment.ALIGN_OPPOSITE -> ExplicitLayoutAlignment.RIGHT
        // ALIGN_NORMAL on a line that is not left-to-right means RIGHT. ALIGN_OPPOSITE on such a
        // line reaches the else branch and gives LEFT.
        alignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.RIGHT
        else -> ExplicitLayoutAlignment.LEFT
    }
}
