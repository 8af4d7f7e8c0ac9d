package bet.vulkan.data.models.markets.types

import bet.vulkan.data.model.GGOddData

/**
 * Same fields as GGColumnsMarket, kept as a separate type.
 */
class GGDoubleColumnsMarket(
  override val marketName: String,
  val odds: List<GGOddData>,
) : IMarketDetail
