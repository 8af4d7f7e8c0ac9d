/*
 * Tells a RecyclerView DiffUtil pass whether two profile menu entries are the same row and, if so,
 * whether that row must be redrawn. Rows are matched by getItemId, then each matched pair is
 * compared on the fields its menu subtype displays. A pair of different subtypes, or a subtype
 * with no branch, always reports changed contents.
 */
package bet.ui.adapters.diffs.profile

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.profile.menu.IBaseProfileMenuItem
import bet.data.model.profile.menu.ProfileButtonItem
import bet.data.model.profile.menu.ProfileCheckerItem
import bet.data.model.profile.menu.ProfileDefaultItem
import bet.data.model.profile.menu.ProfilePaddingItem
import bet.data.model.profile.menu.ProfileSoonItem
import bet.data.model.profile.menu.ProfileSubImageItem
import bet.data.model.profile.menu.ProfileSubTitleItem
import bet.data.model.profile.menu.ProfileTitleItem

class MainProfileDiffUtils : DiffUtil.ItemCallback<IBaseProfileMenuItem>() {

    override fun areItemsTheSame(
        oldItem: IBaseProfileMenuItem,
        newItem: IBaseProfileMenuItem
    ): Boolean {
        // Identity rests only on getItemId, so two entries with equal ids but different subtypes
        // still count as one row and reach the else branch below, which forces a rebind.
        return oldItem.getItemId() == newItem.getItemId()
    }

    /**
     * Each branch needs both items to be the same subtype. For example, two ProfileDefaultItem
     * entries with equal title and image but different colorElements give false, so the row is
     * rebound.
     */
    override fun areContentsTheSame(
        oldItem: IBaseProfileMenuItem,
        newItem: IBaseProfileMenuItem
    ) = when {
        oldItem is ProfileButtonItem && newItem is ProfileButtonItem ->
            oldItem.title == newItem.title

        oldItem is ProfileCheckerItem && newItem is ProfileCheckerItem ->
            oldItem.title == newItem.title
                    && oldItem.isEnable
                    && newItem.isEnable

        oldItem is ProfileDefaultItem && newItem is ProfileDefaultItem ->
            oldItem.title == newItem.title
                    && oldItem.image == newItem.image
                    && oldItem.colorElements == newItem.colorElements

        oldItem is ProfileTitleItem && newItem is ProfileTitleItem ->
            oldItem.title == newItem.title

        oldItem is ProfilePaddingItem && newItem is ProfilePaddingItem ->
            oldItem.paddingTopDp == newItem.paddingTopDp

        oldItem is ProfileSoonItem && newItem is ProfileSoonItem ->
            oldItem.title == newItem.title

        oldItem is ProfileSubImageItem && newItem is ProfileSubImageItem ->
            oldItem.title == newItem.title
                    && oldItem.image == newItem.image
                    && oldItem.subImage == newItem.subImage

        oldItem is ProfileSubTitleItem && newItem is ProfileSubTitleItem ->
            oldItem.title == newItem.title
                    && oldItem.image == newItem.image
                    && oldItem.subTitle == newItem.subTitle

        else -> false
    }
}
