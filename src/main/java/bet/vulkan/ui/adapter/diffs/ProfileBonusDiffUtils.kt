/*
 * Tells DiffUtil how two lists of bonus items differ. Items match by the ids of the bonus's extra
 * data, player and template together, and content is compared on six display fields.
 */
package bet.vulkan.ui.adapter.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.wrappers.BonusItem

class ProfileBonusDiffUtils : DiffUtil.ItemCallback<BonusItem>() {

    /**
     * Safe calls make a missing part compare as null. Two bonuses that both lack extra data and
     * player still match when their template ids are equal.
     */
    override fun areItemsTheSame(oldItem: BonusItem, newItem: BonusItem): Boolean =
        oldItem.bonus.extraData?.id == newItem.bonus.extraData?.id
                && oldItem.bonus.player?.id == newItem.bonus.player?.id
                && oldItem.bonus.template?.id == newItem.bonus.template?.id

    override fun areContentsTheSame(oldItem: BonusItem, newItem: BonusItem): Boolean =
        oldItem.bonus.extraData?.bonusPercent == newItem.bonus.extraData?.bonusPercent
                && oldItem.bonus.extraData?.quest == newItem.bonus.extraData?.quest
                && oldItem.bonus.player?.status == newItem.bonus.player?.status
                && oldItem.bonus.player?.timeLineData?.completedAt == newItem.bonus.player?.timeLineData?.completedAt
                && oldItem.bonus.template?.description == newItem.bonus.template?.description
                &&  oldItem.bonus.player?.isActive == newItem.bonus.player?.isActive

}
