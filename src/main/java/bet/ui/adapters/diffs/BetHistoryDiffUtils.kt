/*
 * Tells DiffUtil how bet history rows change. Rows match by id, and their contents compare only
 * selected fields per bet subtype. A payload is produced only for a refund change that keeps the
 * same bet status.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.core_models.enums.ESportEventStatus
import bet.data.model.profile.history_bets.types.BetHistory

class BetHistoryDiffUtils : DiffUtil.ItemCallback<BetHistory>() {
    override fun areItemsTheSame(oldItem: BetHistory, newItem: BetHistory): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BetHistory, newItem: BetHistory): Boolean {
        // Ordinary bets compare status, odd status, market name, match timer, and refund cash-out
        // state and amount. A change only in other fields leaves the row as it is.
        return if (oldItem is BetHistory.BetOrdinary && newItem is BetHistory.BetOrdinary) {
            oldItem.status == newItem.status && oldItem.odd.status == newItem.odd.status
                    && oldItem.odd.marketName == newItem.odd.marketName && oldItem.odd.matchFormat.timer == newItem.odd.matchFormat.timer
                    && oldItem.refund?.cashOutState == newItem.refund?.cashOutState
                    && oldItem.refund?.refundAmount == newItem.refund?.refundAmount
        } else if (oldItem is BetHistory.BetHistoryExpress && newItem is BetHistory.BetHistoryExpress) {
            // Express bets compare only the first odd's market name and the timer of the first odd
            // whose match is LIVE. A null on both sides, for example no live odd in either, counts
            // as equal.
            oldItem.status == newItem.status && oldItem.odds.firstOrNull()?.marketName == newItem.odds.firstOrNull()?.marketName
                    && oldItem.odds.firstOrNull { it.matchStatus == ESportEventStatus.LIVE }?.matchFormat?.timer == newItem.odds.firstOrNull { it.matchStatus == ESportEventStatus.LIVE }?.matchFormat?.timer
                    && oldItem.refund?.cashOutState == newItem.refund?.cashOutState
                    && oldItem.refund?.refundAmount == newItem.refund?.refundAmount

        } else {
            // Mismatched subtypes under the same id always count as changed.
            false
        }
    }

    override fun getChangePayload(oldItem: BetHistory, newItem: BetHistory): Any? {
        // A null payload means a full rebind. For example, a changed refund amount with an
        // unchanged status returns newItem, while any status change returns null.
        if (oldItem.refund?.cashOutState == newItem.refund?.cashOutState && oldItem.refund?.refundAmount == newItem.refund?.refundAmount) return null
        return if (oldItem.status == newItem.status) newItem else null
    }
}
