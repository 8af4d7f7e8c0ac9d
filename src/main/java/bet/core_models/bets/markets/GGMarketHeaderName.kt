package bet.core_models.bets.markets

/**
 * One column header of a market; competitorsName is shown for DEFAULT headers.
 */
data class GGMarketHeaderName(
    val marketName: EMarketHeaderName,
    val competitorsName: String = ""
)
