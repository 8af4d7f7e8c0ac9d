/*
 * Market lifecycle states, each with an id string equal to its constant name.
 */
package bet.core_models.enums

enum class EMarketStatus(val id: String) {
    ACTIVE("ACTIVE"),
    SUSPENDED("SUSPENDED"),
    DEACTIVATED("DEACTIVATED"),
    RESULTED("RESULTED"),
    CANCELLED("CANCELLED"),
    UNKNOWN("UNKNOWN")
}
