/*
 * Lists match types; each constant's id string equals its own name.
 */
package bet.core_models.matches

enum class EMatchType(
    val id: String
){
    MATCH("MATCH"),
    OUTRIGHT("OUTRIGHT"),
    UNKNOWN("UNKNOWN")
}
