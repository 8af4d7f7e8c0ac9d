/*
 * Tells DiffUtil how to compare accumulative cards, so a RecyclerView list update animates moves
 * and rebinds only changed rows.
 */
package bet.vulkan.ui.adapter.diffs

import androidx.recyclerview.widget.DiffUtil
import bet.vulkan.data.repositories.profile.accumulativecards.AccumulativeCardRepository.AccumulativeCard

/**
 * A card is the same item while its balance id stays; AccumulativeCard is a data class, so any
 * changed field (state, countdown, progress) rebinds the row.
 */
class AccumulativeCardsDiffUtils : DiffUtil.ItemCallback<AccumulativeCard>() {

    override fun areItemsTheSame(oldItem: AccumulativeCard, newItem: AccumulativeCard): Boolean =
        oldItem.id == newItem.id

    /**
     * DiffUtil calls this only after areItemsTheSame returned true for the pair.
     */
    override fun areContentsTheSame(oldItem: AccumulativeCard, newItem: AccumulativeCard): Boolean =
        oldItem == newItem
}
