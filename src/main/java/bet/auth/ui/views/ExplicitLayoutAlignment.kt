/*
 * Absolute horizontal alignment of a text layout, with MIXED for lines that differ.
 */
package bet.auth.ui.views

enum class ExplicitLayoutAlignment {
    LEFT,
    CENTER,
    RIGHT,
    MIXED
}
