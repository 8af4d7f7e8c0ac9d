/*
 * Data class for an IMarketDetail row whose non-null odds sit under two header names, with an
 * optional total value.
 */
package bet.data.model.markets.types

import bet.core_models.bets.GGOddData
import bet.core_models.bets.markets.EMarketHeaderName

data class GGColumnsMarketWithNames(
    override val marketName: String,
    val totalValue: String?,
    val odds: List<GGOddData>,
    val firstName: EMarketHeaderName,
    val secondName: EMarketHeaderName,
    val isLast: Boolean = false,
    val isFirst: Boolean = false
) : IMarketDetail
