/*
 * Market detail with a start and an end value, two optional competitor ids and a list of odds.
 */
package bet.vulkan.data.models.markets.types

import bet.vulkan.data.model.GGOddData

data class GGMarketHCP(
  override val marketName: String,
  val startValue: String,
  val endVale: String,
  val firstCompetitorsId: String?,
  val secondCompetitorsId: String?,
  val odds: List<GGOddData>,
) : IMarketDetail
