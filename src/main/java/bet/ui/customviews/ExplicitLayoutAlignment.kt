package bet.ui.customviews

/**
 *  values indicating explicitly set layout alignments
 */
internal enum class ExplicitLayoutAlignment {
    /**
     * MIXED covers children with differing alignments.
     */
    LEFT, CENTER, RIGHT, MIXED
}
