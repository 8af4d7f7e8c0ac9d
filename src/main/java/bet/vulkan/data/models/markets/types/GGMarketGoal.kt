/*
 * Market detail with an optional value, two optional competitor ids and a list of odds.
 */
package bet.vulkan.data.models.markets.types

import bet.vulkan.data.model.GGOddData

data class GGMarketGoal(
  override val marketName: String,
  val value: String?,
  val firstCompetitorsId: String?,
  val secondCompetitorsId: String?,
  val odds: List<GGOddData>,
) : IMarketDetail
