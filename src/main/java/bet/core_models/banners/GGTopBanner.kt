/*
 * Top banner built from a match, its odds and one named market.
 */
package bet.core_models.banners

import bet.core_models.bets.GGOddData
import bet.core_models.enums.ESportEventStatus
import bet.core_models.matches.GGBaseMatchData

data class GGTopBanner(
    val data: GGBaseMatchData,
    val odds: List<GGOddData>,
    val marketName: String,
    val marketId: String
) : ITopBannerMarker {
    /**
     * Keys off the match id, so two banners for one match share an itemId.
     */
    override val itemId: String
        get() = data.id

    /**
     * Computed on each read: a live match maps to LIVE and every other match to NOT_STARTED.
     */
    val eventStatus: ESportEventStatus
        get() = if (data.isLive) ESportEventStatus.LIVE else ESportEventStatus.NOT_STARTED
}
