/*
 * Holds a named market detail carrying only its name and odds list.
 */
package bet.vulkan.data.model.markets.types

import bet.core_models.bets.GGOddData
import bet.data.model.markets.types.IMarketDetail

data class GGMarketTotalWithName(
    override val marketName: String,
    val odds: List<GGOddData>,
) : IMarketDetail
