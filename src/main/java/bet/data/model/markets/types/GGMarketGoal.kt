/*
 * Data class for an IMarketDetail row with odds, an optional value and optional ids for two
 * competitors.
 */
package bet.data.model.markets.types

import bet.core_models.bets.GGOddData

data class GGMarketGoal(
    override val marketName: String,
    val value: String?,
    val firstCompetitorsId: String?,
    val secondCompetitorsId: String?,
    val odds: List<GGOddData>
) : IMarketDetail
