/*
 * Gives a competitor's side as HOME or AWAY, plus UNKNOWN, each with a matching string id.
 */
package bet.vulkan.data.enums

enum class ECompetitorHomeAway(val id: String) {
    UNKNOWN("UNKNOWN"), HOME("HOME"), AWAY("AWAY")
}
