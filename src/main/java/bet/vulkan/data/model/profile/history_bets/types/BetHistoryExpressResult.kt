/*
 * Summarises an express bet's outcome: stake, combined odd value and refund sum kept as display
 * strings with a currency code, alongside bet status, odd status and bet type.
 */
package bet.vulkan.data.model.profile.history_bets.types

import bet.vulkan.data.enums.EBetType
import bet.vulkan.data.enums.EHistoryBetStatus
import bet.vulkan.data.enums.EOddStatus

data class BetHistoryExpressResult(
    val id: String,
    val stake: String,
    val currencyCode: String,
    val expressOddValue: String,
    val refundSum: String,
    val status: EHistoryBetStatus,
    val statusOdd: EOddStatus,
    val type: EBetType,
    val systemSize: Int = 0,
) : IBetHistory {
    override val itemId: String
        get() = id
}
