/*
 * Pairs market filter chips between the old and new list for a RecyclerView differ; only pairs
 * with equal ids ever reach the content check.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.markets.MarketFilterData

/**
 * Market filters are matched by id; content uses full equality, so a changed selection rebinds the chip.
 */
class MarketFilterDiffUtils : DiffUtil.ItemCallback<MarketFilterData>() {
    override fun areItemsTheSame(oldItem: MarketFilterData, newItem: MarketFilterData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MarketFilterData, newItem: MarketFilterData): Boolean {
        return oldItem == newItem
    }
}
