/*
 * Describes one detail market whose odds are a grid of rows of odd data; both methods read the row
 * widths of that grid.
 */
package bet.data.model.markets

import bet.core_models.bets.GGOddData
import bet.core_models.bets.markets.GGMarketSpecifiers
import bet.core_models.enums.EMarketStatus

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
     * Width is the size of the first odds row, or 0 when odds holds no rows.
     */
    fun getOddSizeWidth(): Int {
        val subOdds = odds.firstOrNull()
        return subOdds?.size ?: 0
    }

    /**
     * True when every row has the first row's width, so rows sized 3, 3, 2 give false; with no
     * rows the width is 0 and all on an empty list gives true.
     */
    fun isSizeEqualsSubOdd(): Boolean {
        val width = getOddSizeWidth()
        return odds.all { it.size == width }
    }
}
