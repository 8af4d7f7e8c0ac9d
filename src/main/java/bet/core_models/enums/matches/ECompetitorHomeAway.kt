/*
 * Whether a competitor plays at home or away, with UNKNOWN listed first.
 */
package bet.core_models.enums.matches

enum class ECompetitorHomeAway(val id: String) {
    UNKNOWN("UNKNOWN"),
    HOME("HOME"),
    AWAY("AWAY")
}
