/*
 * Counts two refund messages with the same messageType as the same row even if their contents
 * differ; equals then decides whether that row is rebound.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.profile.history_bets.types.RefundMessage

/**
 * Refund messages are matched by message type; content uses full equality.
 */
class BetHistoryRefundMessageDiffUtils : DiffUtil.ItemCallback<RefundMessage>() {
    override fun areItemsTheSame(oldItem: RefundMessage, newItem: RefundMessage): Boolean {
        // Two messages of one type in the same list would both match each other's type.
        return oldItem.messageType == newItem.messageType
    }

    override fun areContentsTheSame(oldItem: RefundMessage, newItem: RefundMessage): Boolean {
        return oldItem == newItem
    }
}
