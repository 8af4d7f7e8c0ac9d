/*
 * Two text alignments, start or center, chosen by ProfileTextItem.
 */
package bet.data.model.profile.menu

enum class TextGravity {
    START,
    CENTER
}
