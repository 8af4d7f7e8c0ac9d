/*
 * Market states, each carrying an id string identical to its constant name.
 */
package bet.vulkan.data.enums

enum class EMarketStatus(val id: String) {
    ACTIVE("ACTIVE"),
    SUSPENDED("SUSPENDED"),
    DEACTIVATED("DEACTIVATED"),
    RESULTED("RESULTED"),
    CANCELLED("CANCELLED"),
    UNKNOWN("UNKNOWN")
}
