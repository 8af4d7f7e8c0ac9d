/*
 * Holds a total market: its name, an optional total value and odds.
 */
package bet.vulkan.data.model.markets.types

import bet.core_models.bets.GGOddData
import bet.data.model.markets.types.IMarketDetail

data class GGMarketTotal(
    override val marketName: String,
    val totalValue: String?,
    val odds: List<GGOddData>,
) : IMarketDetail
