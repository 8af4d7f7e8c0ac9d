/*
 * Data class for an IMarketDetail header row that carries its column names.
 */
package bet.data.model.markets.types

import bet.core_models.bets.markets.GGMarketHeaderName

data class GGHeaderMarket(
    override val marketName: String,
    val columnName: List<GGMarketHeaderName>
) : IMarketDetail
