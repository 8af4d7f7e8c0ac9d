/*
 * Describes one market, with its odds held as a list of rows.
 */
package bet.vulkan.data.models.markets

import bet.vulkan.data.enums.EMarketStatus
import bet.vulkan.data.model.GGOddData

data class GGDetailMarket(
  val id: String,
  val name: String,
  val typeId: Int,
  val tags: List<String>,
  val status: EMarketStatus,
  val specifiers: List<GGMarketSpecifiers>,
  val odds: List<List<GGOddData>>,
  val priority: Int,
  val isFavorite: Boolean = false,
) {
  /**
   * Size of the first row, or 0 when odds has no rows.
   */
  val oddSizeWidth: Int
    get() = odds.firstOrNull()?.size ?: 0

  val isSizeEqualsSubOdd: Boolean
    get() {
      val size = oddSizeWidth
      // True when odds is empty; rows of sizes 2, 2, 3 give false.
      return odds.all { it.size == size }
    }
}
