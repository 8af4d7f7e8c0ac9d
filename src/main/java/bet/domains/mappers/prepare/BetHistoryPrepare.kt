/*
 * Holds one bet-history entry: bet type, status, title, stake and refund sum as strings, currency,
 * odds, system sizes, odds grouped by string key, and free-bet and insurance flags.
 */
package bet.domains.mappers.prepare

import bet.core_models.bets.GGOddData
import bet.data.enums.EHistoryBetStatus
import bet.data.enums.profile.EBetType
import bet.data.model.GGOddHistoryData
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import java.util.Date

/**
 * Both dates may be null, and refund defaults to null when not passed.
 */
data class BetHistoryPrepare(
   val id: String,
   val type: EBetType,
   val title: String,
   val status: EHistoryBetStatus,
   val dateCreate: Date?,
   val stake: String,
   val refundSum: String,
   val currencyCode: String,
   val odds: List<GGOddHistoryData>,
   val updateDate: Date?,
   val systemSize: List<Int>,
   val matchMapOdds: Map<String, List<GGOddData>>,
   val refund: BetHistoryRefund? = null,
   val isFreeBet: Boolean,
   val isInsuranceBet: Boolean
)
