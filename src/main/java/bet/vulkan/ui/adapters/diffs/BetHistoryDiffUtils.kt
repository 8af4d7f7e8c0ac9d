/*
 * Tells a bet history list which rows are the same entry and which need rebinding. Identity comes
 * from itemId alone. Content equality is checked per concrete row type, comparing only the fields
 * listed for that type.
 */
package bet.vulkan.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryExpress
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryExpressResult
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryTitle
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryType
import bet.vulkan.data.model.profile.history_bets.types.BetOrdinary
import bet.vulkan.data.model.profile.history_bets.types.IBetHistory

class BetHistoryDiffUtils : DiffUtil.ItemCallback<IBetHistory>() {
    /**
     * Identical itemIds with changed fields fall through to areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: IBetHistory, newItem: IBetHistory): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: IBetHistory, newItem: IBetHistory): Boolean {
        return when {
            // Type rows only compare their type.
            oldItem is BetHistoryType && newItem is BetHistoryType -> oldItem.type == newItem.type
            // Title rows rebind when the status or creation date changes.
            oldItem is BetHistoryTitle && newItem is BetHistoryTitle -> oldItem.status == newItem.status && oldItem.dateCreated == newItem.dateCreated
            // Single bets also compare odd status, market name, match timer and cash-out data. A
            // null refund on both sides counts as equal.
            oldItem is BetOrdinary && newItem is BetOrdinary -> oldItem.status == newItem.status &&
                    oldItem.odd.status == newItem.odd.status &&
                    oldItem.odd.marketName == newItem.odd.marketName &&
                    oldItem.odd.matchFormat.timer == newItem.odd.matchFormat.timer &&
                    oldItem.refund?.cashOutState == newItem.refund?.cashOutState &&
                    oldItem.refund?.refundAmount == newItem.refund?.refundAmount
            // Both odds lists must be non-empty, since first() throws otherwise. The timer of the
            // first live odd is compared; if neither item has a live odd, both sides are null and
            // match.
            oldItem is BetHistoryExpress && newItem is BetHistoryExpress -> oldItem.status == newItem.status &&
                    oldItem.odds.first().marketName == newItem.odds.first().marketName &&
                    oldItem.odds.firstOrNull { it.matchStatus == ESportEventStatus.LIVE }?.matchFormat?.timer ==
                    newItem.odds.firstOrNull { it.matchStatus == ESportEventStatus.LIVE }?.matchFormat?.timer &&
                    oldItem.refund?.cashOutState == newItem.refund?.cashOutState
            // Express result rows compare status, combined odd value and odd status.
            oldItem is BetHistoryExpressResult && newItem is BetHistoryExpressResult -> oldItem.status == newItem.status
                    && oldItem.expressOddValue == newItem.expressOddValue
                    && oldItem.statusOdd == newItem.statusOdd
            else -> false
        }
    }
}
