/*
 * Data class for an IMarketDetail row with required start and end values, optional competitor ids,
 * odds, and first and last flags that default to false.
 */
package bet.data.model.markets.types

import bet.core_models.bets.GGOddData

data class GGMarketHCP(
    override val marketName: String,
    val startValue: String,
    val endVale: String,
    val firstCompetitorsId: String?,
    val secondCompetitorsId: String?,
    val odds: List<GGOddData>,
    val isLast: Boolean = false,
    val isFirst: Boolean = false
) : IMarketDetail
