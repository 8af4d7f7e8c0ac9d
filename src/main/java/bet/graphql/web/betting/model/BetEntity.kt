/*
 * Holds one bet: type, status, date, stake and refund as strings with a currency code, and its
 * odds; systemSize defaults to zero.
 */
package bet.graphql.web.betting.model

import web.betting.type.BetStatus
import web.betting.type.BetType
import java.util.Date

data class BetEntity(
    val id: String,
    val type: BetType,
    val name: String,
    val status: BetStatus,
    val date: Date,
    val stake: String,
    val refundSum: String,
    val currencyCode: String,
    val systemSize: Int = 0,
    val odds: List<OddEntity>
)
