/*
 * Wraps base match data with odds, market and stream details, and derives result state from the
 * match's event status.
 */
package bet.data.model.mathes

import bet.core_models.bets.GGOddData
import bet.core_models.enums.ESportEventStatus
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.GGStreamData

data class GGPrematchData(
    val data: GGBaseMatchData,
    val odds: List<GGOddData>,
    val marketName: String,
    val marketId: String,
    val betRadarId: String?,
    val streamData: GGStreamData?,
    override val isFavorite: Boolean
) : IMatchType {

    /**
     * Any status other than live, not started or unknown counts as a result, so a missing status
     * is never a result.
     */
    override val isResultMatch: Boolean
        get() = eventStatus != ESportEventStatus.LIVE &&
                eventStatus != ESportEventStatus.NOT_STARTED &&
                eventStatus != ESportEventStatus.UNKNOWN

    override fun getItemId(): String =
        data.id

    override val currentMarketId: String
        get() = marketId
    /**
     * A null status from the base data reads as UNKNOWN.
     */
    override val eventStatus: ESportEventStatus
        get() = data.sportEventStatus ?: ESportEventStatus.UNKNOWN
    override val matchData: GGBaseMatchData
        get() = data
}
