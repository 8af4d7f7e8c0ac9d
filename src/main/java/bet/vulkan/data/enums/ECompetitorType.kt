/*
 * Lists four competitor kinds, each with a string id matching its constant name.
 */
package bet.vulkan.data.enums

enum class ECompetitorType(val id: String) {
    OTHER("OTHER"), PERSON("PERSON"), TEAM("TEAM"), UNKNOWN("UNKNOWN")
}
