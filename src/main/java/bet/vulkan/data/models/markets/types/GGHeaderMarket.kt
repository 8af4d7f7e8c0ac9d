/*
 * Market detail that holds a name and a list of column header names.
 */
package bet.vulkan.data.models.markets.types

data class GGHeaderMarket(
  override val marketName: String,
  val columnName: List<GGMarketHeaderName>,
) : IMarketDetail
