/*
 * Holds one single bet's history record with stake and refund sums as strings, its odd, and
 * optional refund data and match odds that default to null and empty.
 */
package bet.vulkan.data.model.profile.history_bets.types

import bet.data.enums.EHistoryBetStatus
import bet.core_models.bets.GGOddData
import bet.data.model.GGOddHistoryData
import java.util.Date
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.data.model.profile.history_bets.types.BetHistoryTitle

data class BetOrdinary(
    val id: String,
    val title: BetHistoryTitle,
    val status: EHistoryBetStatus,
    val dateStart: Date?,
    val stake: String,
    val currencyCode: String,
    val refundSum: String,
    val odd: GGOddHistoryData,
    val refund: BetHistoryRefund? = null,
    val matchOdds: List<GGOddData> = emptyList(),
    val isFreeBet: Boolean,
    val isInsuranceBet: Boolean
) : IBetHistory {
    /**
     * Reuses the bet id as the IBetHistory item id.
     */
    override val itemId: String get() = id
}
