/*
 * Carries a bet's type, stake, chosen odds and system size for placement.
 */
package data.models.betslip

import web.betting.type.BetType
import web.betting.type.PlaceBetOdd

data class PlaceBetModel(
    val type: BetType,
    val stake: Double,
    val placeBetOdds: List<PlaceBetOdd>,
    val systemSize: Int
)
