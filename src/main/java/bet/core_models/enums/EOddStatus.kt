/*
 * Settlement results for an odd, each with an id equal to its constant name, plus UNKNOWN.
 */
package bet.core_models.enums

enum class EOddStatus(val id: String) {
    NOT_RESULTED("NOT_RESULTED"),
    WIN("WIN"),
    LOSS("LOSS"),
    HALF_WIN("HALF_WIN"),
    HALF_LOSS("HALF_LOSS"),
    REFUNDED("REFUNDED"),
    CANCELLED("CANCELLED"),
    UNKNOWN("UNKNOWN")
}
