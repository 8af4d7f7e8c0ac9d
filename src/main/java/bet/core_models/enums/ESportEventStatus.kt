/*
 * Sport event states, each with an id equal to its name, plus a check for finished matches.
 */
package bet.core_models.enums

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
     * True only for ENDED, CANCELLED, CLOSED and ABANDONED, so DELAYED and SUSPENDED count as not
     * ended.
     */
    fun isEndedMatch() =
        this == ENDED ||
                this == CANCELLED ||
                this == CLOSED ||
                this == ABANDONED
}
