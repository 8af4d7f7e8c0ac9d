/*
 * Models settled bets in a user's bet history as a closed hierarchy with two shapes: a
 * single-selection bet and an express bet holding several odds. Each shape exposes a shared id,
 * status and optional refund, and updateRefund returns a copy carrying a new refund rather than
 * changing the existing object.
 */
package bet.data.model.profile.history_bets.types

import bet.core_models.bets.GGOddData
import bet.data.enums.EHistoryBetStatus
import bet.data.model.GGOddHistoryData
import java.util.Date

/**
 * Because the class is sealed, a when over BetHistory can handle both variants without an else
 * branch.
 */
sealed class BetHistory {

    abstract val id: String

    abstract val status: EHistoryBetStatus

    /**
     * Null means no refund is attached, and both variants default it to null.
     */
    abstract val refund: BetHistoryRefund?

    abstract fun updateRefund(refund: BetHistoryRefund?): BetHistory

    data class BetOrdinary(
        override val id: String,
        val title: BetHistoryTitle,
        override val status: EHistoryBetStatus,
        val dateStart: Date?,
        val stake: String,
        val currencyCode: String,
        val refundSum: String,
        val odd: GGOddHistoryData,
        override val refund: BetHistoryRefund? = null,
        val matchOdds: List<GGOddData> = listOf(),
        val isFreeBet: Boolean,
        val isInsuranceBet: Boolean
    ) : BetHistory() {
        /**
         * The data-class copy keeps every other field; passing null clears the refund.
         */
        override fun updateRefund(refund: BetHistoryRefund?): BetHistory {
            return this.copy(refund = refund)
        }
    }

    /**
     * Unlike the ordinary variant, this variant keeps a list of history odds and maps String keys
     * to lists of match odds.
     */
    data class BetHistoryExpress(
        override val id: String,
        val title: BetHistoryTitle,
        override val status: EHistoryBetStatus,
        val dateStart: Date?,
        val result: BetHistoryExpressResult,
        val odds: List<GGOddHistoryData>,
        override val refund: BetHistoryRefund? = null,
        val matchMapOdds: Map<String, List<GGOddData>> = mapOf(),
        val isFreeBet: Boolean,
        val isInsuranceBet: Boolean
    ) : BetHistory() {
        override fun updateRefund(refund: BetHistoryRefund?): BetHistory {
            return this.copy(refund = refund)
        }
    }
}
