/*
 * Supplies DiffUtil with identity and content checks for the profile menu list, whose entries
 * share IBaseProfileMenuItem. Rows are paired by itemId. areContentsTheSame then compares only the
 * fields of the branch that matches both items' type and returns false for any other pairing.
 * There is no getChangePayload override, so a changed row gets DiffUtil's default null payload and
 * a full rebind.
 */
package bet.vulkan.ui.adapters.diffs.profile

import androidx.recyclerview.widget.DiffUtil

import bet.vulkan.data.model.profile.menu.IBaseProfileMenuItem
import bet.vulkan.data.model.profile.menu.ProfileButtonItem
import bet.vulkan.data.model.profile.menu.ProfileCheckerItem
import bet.vulkan.data.model.profile.menu.ProfileDefaultItem
import bet.vulkan.data.model.profile.menu.ProfilePaddingItem
import bet.vulkan.data.model.profile.menu.ProfileSoonItem
import bet.vulkan.data.model.profile.menu.ProfileSubImageItem
import bet.vulkan.data.model.profile.menu.ProfileSubTitleItem
import bet.vulkan.data.model.profile.menu.ProfileTitleItem

class MainProfileDiffUtils : DiffUtil.ItemCallback<IBaseProfileMenuItem>() {
    override fun areItemsTheSame(oldItem: IBaseProfileMenuItem, newItem: IBaseProfileMenuItem): Boolean {
        // Rows are matched across the old and new lists by itemId alone, whatever their concrete
        // type.
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: IBaseProfileMenuItem, newItem: IBaseProfileMenuItem): Boolean {
        if (oldItem is ProfileButtonItem && newItem is ProfileButtonItem) {
            return oldItem.title == newItem.title
        }
        if (oldItem is ProfileCheckerItem && newItem is ProfileCheckerItem) {
            return oldItem.title == newItem.title &&
                    oldItem.isEnable && newItem.isEnable
        }
        if (oldItem is ProfileDefaultItem && newItem is ProfileDefaultItem) {
            // Image and colorElements are compared as well as title, so a change of icon or color
            // alone triggers a rebind.
            return oldItem.title == newItem.title &&
                    oldItem.image == newItem.image &&
                    oldItem.colorElements == newItem.colorElements
        }
        if (oldItem is ProfileTitleItem && newItem is ProfileTitleItem) {
            return oldItem.title == newItem.title
        }
        if (oldItem is ProfilePaddingItem && newItem is ProfilePaddingItem) {
            return oldItem.paddingTopDp == newItem.paddingTopDp
        }
        if (oldItem is ProfileSoonItem && newItem is ProfileSoonItem) {
            return oldItem.title == newItem.title
        }
        if (oldItem is ProfileSubImageItem && newItem is ProfileSubImageItem) {
            // A sub-image row is rebound when its title, image or subImage differs.
            return oldItem.title == newItem.title &&
                    oldItem.image == newItem.image &&
                    oldItem.subImage == newItem.subImage
        }
        if (oldItem is ProfileSubTitleItem && newItem is ProfileSubTitleItem) {
            return oldItem.title == newItem.title &&
                    oldItem.image == newItem.image &&
                    oldItem.subTitle == newItem.subTitle
        }
        // Mismatched types, or a type without a branch above, count as changed, so that row is
        // always rebound.
        return false
    }
}
