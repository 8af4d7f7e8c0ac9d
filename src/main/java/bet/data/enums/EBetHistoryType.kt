/*
 * Names two bet history categories, uncalculated and played, with no extra data.
 */
package bet.data.enums

enum class EBetHistoryType {
    UNCALCULATED,
    PLAYED
}
