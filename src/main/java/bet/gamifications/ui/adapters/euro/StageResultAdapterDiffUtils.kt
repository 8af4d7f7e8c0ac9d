/*
 * DiffUtil callback for the RewardData rows of the Euro stage results.
 */
package bet.gamifications.ui.adapters.euro

import androidx.recyclerview.widget.DiffUtil
import bet.core_models.euro.faq_banner.RewardData

/**
 * One reward per stage, so a row is the same item when its round number is.
 */
internal class StageResultAdapterDiffUtils : DiffUtil.ItemCallback<RewardData>() {

    override fun areItemsTheSame(oldItem: RewardData, newItem: RewardData): Boolean {
        return oldItem.roundNumber == newItem.roundNumber
    }

    override fun areContentsTheSame(oldItem: RewardData, newItem: RewardData): Boolean {
        // Any change in a reward with the same round number makes the row rebind in full, since no
        // change payload is given.
        return oldItem == newItem
    }
}
