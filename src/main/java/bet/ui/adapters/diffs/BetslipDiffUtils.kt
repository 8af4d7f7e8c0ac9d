/*
 * Pairs betslip rows by oddId. An odd that is removed while another is added shows as a removal
 * plus an insertion, not as a change.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.core_models.entity.BetEntity

/**
 * Betslip odds are matched by odd id; content uses full equality, so a changed coefficient or stake rebinds the row.
 */
class BetslipDiffUtils : DiffUtil.ItemCallback<BetEntity>() {
    override fun areItemsTheSame(oldItem: BetEntity, newItem: BetEntity): Boolean {
        // Two entries with the same oddId count as one row.
        return oldItem.oddId == newItem.oddId
    }

    override fun areContentsTheSame(oldItem: BetEntity, newItem: BetEntity): Boolean {
        return oldItem == newItem
    }
}
