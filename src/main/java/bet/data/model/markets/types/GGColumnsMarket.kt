/*
 * Holds one IMarketDetail row of odds, and any entry in odds may be null.
 */
package bet.data.model.markets.types

import bet.core_models.bets.GGOddData
import bet.data.enums.EMarketDataName

/**
 * A plain class rather than a data class, so two instances are equal only if they are the same
 * object.
 */
class GGColumnsMarket(
    override val marketName: String,
    val odds: List<GGOddData?>,
    val isLast: Boolean = false,
    val isFirst: Boolean = false,
    val value: String? = null,
    val name: EMarketDataName? = null,
    val isNameStart: Boolean = false
) : IMarketDetail
