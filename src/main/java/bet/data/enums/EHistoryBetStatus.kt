/*
 * Lists bet lifecycle statuses, each with a tag equal to its constant name, and sorts each status
 * into calculated or not calculated.
 */
package bet.data.enums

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

    val isCalculatedBet: Boolean
        get() {
            // The when is an expression and must cover all thirteen constants, so adding a status
            // fails to compile until it is placed in one of the two branches.
            return when (this) {
                INIT, CREATED, PLACED, ARBITRAGE_ACCEPTED, ACCEPTED, UNSETTLED -> false
                PLACE_ERROR, ARBITRAGE_DECLINED, DECLINED, SETTLED, ROLLED_BACK, FORCED_DECLINED, UNKNOWN -> true
            }
        }
}
