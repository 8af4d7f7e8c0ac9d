/*
 * Settlement outcomes of an odd, each with an id string equal to its constant name.
 */
package bet.vulkan.data.enums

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
