/*
 * Declares two enum values; declaration order gives IME ordinal 0, BUTTON 1.
 */
package bet.analytics.events

enum class InteractionType {
    IME,
    BUTTON
}
