package bet.auth.ui.views

import android.text.Layout

/**
 * Collapses per-line alignment into one value: LEFT for an empty layout or when no line resolves,
 * MIXED as soon as two lines disagree.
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
        // Matched by name because ALIGN_LEFT and ALIGN_RIGHT are hidden enum constants on some
        // Android versions, so they cannot be referenced directly.
        paragraphAlignment.name == "ALIGN_RIGHT" -> ExplicitLayoutAlignment.RIGHT
        paragraphAlignment.name == "ALIGN_LEFT" -> ExplicitLayoutAlignment.LEFT
        paragraphAlignment == Layout.Alignment.ALIGN_CENTER -> ExplicitLayoutAlignment.CENTER
        isLtr && paragraphAlignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.LEFT
        isLtr && paragraphAlignment == Layout.Alignment.ALIGN_OPPOSITE -> ExplicitLayoutAlignment.RIGHT
        // Non-LTR paragraphs mirror the mapping: NORMAL is RIGHT here, and OPPOSITE falls through
        // to LEFT.
        paragraphAlignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.RIGHT
        else -> ExplicitLayoutAlignment.LEFT
    }
}
