/*
 * Market detail with a name and a single odd that may be null.
 */
package bet.vulkan.data.models.markets.types

import bet.core_models.bets.GGOddData
import bet.data.model.markets.types.IMarketDetail

data class GGDefaultMarket(
  override val marketName: String,
  val data: GGOddData?,
) : IMarketDetail
