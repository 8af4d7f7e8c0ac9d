package bet.data.model.profile.history_bets.types

import bet.core_models.enums.EOddStatus
import bet.data.enums.EBetType
import bet.data.enums.EHistoryBetStatus

/**
 * Содержит данные об ставке.
 * @property refundSum Сумма возврата.
 */
data class BetHistoryExpressResult(
    val id: String,
    val stake: String,
    val currencyCode: String,
    val expressOddValue: String,
    val refundSum: String,
    val status: EHistoryBetStatus,
    val statusOdd: EOddStatus,
    val type: EBetType,
    val systemSize: Int = 0
)
