/*
 * Event lifecycle states with id strings equal to their names, plus a check that groups the
 * finished states.
 */
package bet.vulkan.data.enums

enum class ESportEventStatus(val id: String) {
    NOT_STARTED("NOT_STARTED"),
    LIVE("LIVE"),
    SUSPENDED("SUSPENDED"),
    ENDED("ENDED"),
    CLOSED("CLOSED"),
    CANCELLED("CANCELLED"),
    ABANDONED("ABANDONED"),
    DELAYED("DELAYED"),
    ALL("ALL"),
    UNKNOWN("UNKNOWN");

    /**
     * SUSPENDED and DELAYED do not count as ended, and neither do ALL or UNKNOWN.
     */
    fun isEndedMatch(): Boolean =
        this == ENDED || this == CANCELLED || this == CLOSED || this == ABANDONED
}
