/*
 * Carries the same fields and derivations as GGDefaultMatchData as a separate IMatchType type:
 * base match data with odds, market, stream and favourite flag. The id and status come from the
 * wrapped data, and marketId is reported as the current market.
 */
package bet.data.model.mathes

import bet.core_models.bets.GGOddData
import bet.core_models.enums.ESportEventStatus
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.GGStreamData

data class GGMatchLiveData(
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
     * A null status maps to UNKNOWN, so only known statuses besides LIVE and NOT_STARTED mark the
     * match as a result.
     */
    override val isResultMatch: Boolean get() =
        eventStatus != ESportEventStatus.LIVE && eventStatus != ESportEventStatus.NOT_STARTED && eventStatus != ESportEventStatus.UNKNOWN

    override val currentMarketId: String
        get() = marketId
}
