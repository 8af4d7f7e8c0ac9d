/*
 * Wraps base match data together with its odds, market and stream details so it can serve as an
 * IMatchType item. The item id, event status and result flag are all derived from the wrapped
 * data, and marketId is exposed as the current market.
 */
package bet.data.model.mathes

import bet.core_models.bets.GGOddData
import bet.core_models.enums.ESportEventStatus
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.GGStreamData

data class GGDefaultMatchData(
    val data: GGBaseMatchData,
    val odds: List<GGOddData>,
    val marketName: String,
    val marketId: String,
    val betRadarId: String?,
    val streamData: GGStreamData?,
    override val isFavorite: Boolean,
) : IMatchType {

    override fun getItemId(): String =
        data.id

    // Events without a status are treated as unknown
    override val eventStatus: ESportEventStatus
        get() = data.sportEventStatus ?: ESportEventStatus.UNKNOWN

    override val matchData: GGBaseMatchData
        get() = data

    /**
     * Any known status other than LIVE or NOT_STARTED counts as a result; a null status becomes
     * UNKNOWN and so is never a result.
     */
    override val isResultMatch: Boolean get() =
        eventStatus != ESportEventStatus.LIVE && eventStatus != ESportEventStatus.NOT_STARTED && eventStatus != ESportEventStatus.UNKNOWN

    override val currentMarketId: String
        get() = marketId
}
