/*
 * Holds one express bet history entry: a title header, a result summary and per-selection odds,
 * plus an optional refund and odd lists grouped under string keys. Fresh entries get an empty odds
 * map and no refund.
 */
package bet.vulkan.data.model.profile.history_bets.types

import bet.data.enums.EHistoryBetStatus
import bet.core_models.bets.GGOddData
import bet.data.model.GGOddHistoryData
import java.util.Date
import bet.data.model.profile.history_bets.types.BetHistoryExpressResult
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.data.model.profile.history_bets.types.BetHistoryTitle

data class BetHistoryExpress(
    val id: String,
    val title: BetHistoryTitle,
    val status: EHistoryBetStatus,
    val dateStart: Date?,
    val result: BetHistoryExpressResult,
    val odds: List<GGOddHistoryData>,
    val refund: BetHistoryRefund? = null,
    val matchMapOdds: Map<String, List<GGOddData>> = mapOf(),
    val isFreeBet: Boolean,
    val isInsuranceBet: Boolean,
) : IBetHistory {
    /**
     * The bet id doubles as the IBetHistory itemId.
     */
    override val itemId: String
        get() = id
}
