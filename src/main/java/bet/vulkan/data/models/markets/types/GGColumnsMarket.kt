/*
 * Market detail that carries a name and one flat list of odds.
 */
package bet.vulkan.data.models.markets.types

import bet.vulkan.data.model.GGOddData

class GGColumnsMarket(
  override val marketName: String,
  val odds: List<GGOddData>,
) : IMarketDetail
