/*
 * Lists bet history statuses with tag strings equal to their names, and sorts each status into
 * calculated or not calculated through isCalculatedBet.
 */
package bet.vulkan.data.enums

enum class EHistoryBetStatus(val tag: String) {
    INIT("INIT"),
    CREATED("CREATED"),
    PLACED("PLACED"),
    PLACE_ERROR("PLACE_ERROR"),
    ARBITRAGE_ACCEPTED("ARBITRAGE_ACCEPTED"),
    ARBITRAGE_DECLINED("ARBITRAGE_DECLINED"),
    ACCEPTED("ACCEPTED"),
    DECLINED("DECLINED"),
    SETTLED("SETTLED"),
    UNSETTLED("UNSETTLED"),
    ROLLED_BACK("ROLLED_BACK"),
    FORCED_DECLINED("FORCED_DECLINED"),
    UNKNOWN("UNKNOWN");

    /**
     * The when has no else branch, so any constant added later must be placed in one of the two
     * branches or compilation fails.
     */
    fun isCalculatedBet(): Boolean {
        return when (this) {
            INIT,
            CREATED,
            PLACED,
            ARBITRAGE_ACCEPTED,
            ACCEPTED,
            UNSETTLED -> {
                // Statuses that are still pending, such as CREATED, PLACED or UNSETTLED, count as
                // not calculated.
                false
            }
            ROLLED_BACK,
            SETTLED,
            PLACE_ERROR,
            ARBITRAGE_DECLINED,
            DECLINED,
            FORCED_DECLINED,
            UNKNOWN -> {
                // Settled, rolled back, errored, declined and UNKNOWN statuses all count as
                // calculated.
                true
            }
        }
    }
}
