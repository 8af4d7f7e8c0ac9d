package bet.vulkan.data.models.markets.types

import bet.vulkan.data.model.GGOddData

/**
 * A single odd that may be null, labelled by the market name.
 */
data class GGDefaultMarket(
  override val marketName: String,
  val data: GGOddData?,
) : IMarketDetail
