/*
 * Match kinds, each carrying a string id equal to its constant name.
 */
package bet.vulkan.data.models.mathes

enum class EMatchType(val id: String) {

    MATCH("MATCH"),
    OUTRIGHT("OUTRIGHT"),
    UNKNOWN("UNKNOWN")
}
