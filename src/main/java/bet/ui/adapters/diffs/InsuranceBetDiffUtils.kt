/*
 * Decides for a RecyclerView differ which free bet and insurance entries are one row across two
 * lists, and whether such a row must be rebound.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.bets.FreeBetInsurance

/**
 * Free bets and insurances are matched by id; content uses full equality.
 */
class InsuranceBetDiffUtils : DiffUtil.ItemCallback<FreeBetInsurance>() {
    override fun areItemsTheSame(oldItem: FreeBetInsurance, newItem: FreeBetInsurance): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FreeBetInsurance, newItem: FreeBetInsurance): Boolean {
        return oldItem == newItem
    }
}
