package bet.core_ui.adapters.diffs

import bet.core_models.bets.GGOddData
import bet.core_models.bets.markets.GGMarketHeaderName

/**
 * Lists of different sizes differ; otherwise entries are compared index by index.
 */
fun List<GGOddData?>.isOddEquals(list: List<GGOddData?>): Boolean {
    if (this.size != list.size) return false
    this.forEachIndexed { index, oddData ->
        val secondOdd = list.getOrNull(index)
        if (!oddData.isOddEquals(secondOdd)) {
            return false
        }
    }
    return true
}

/**
 * Two nulls count as equal; null against any odd is unequal.
 */
fun GGOddData?.isOddEquals(
    data: GGOddData?,
) = this?.id == data?.id && this?.isActive == data?.isActive &&
        this?.value == data?.value && this?.status == data?.status && this?.isSelected == data?.isSelected


/**
 * Compares by index over this list only, so extra headers in the other list are not checked.
 */
infix fun List<GGMarketHeaderName>.isHeaderEquals(list: List<GGMarketHeaderName>): Boolean {
    this.forEachIndexed { index, header ->
        if(header != list.getOrNull(index)) {
            return false
        }
    }
    return true
}
