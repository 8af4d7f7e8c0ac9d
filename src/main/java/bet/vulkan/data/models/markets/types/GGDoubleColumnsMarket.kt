/*
 * Market detail that holds a name and a flat list of odds.
 */
package bet.vulkan.data.models.markets.types

import bet.core_models.bets.GGOddData
import bet.data.model.markets.types.IMarketDetail

class GGDoubleColumnsMarket(
  override val marketName: String,
  val odds: List<GGOddData>,
) : IMarketDetail
