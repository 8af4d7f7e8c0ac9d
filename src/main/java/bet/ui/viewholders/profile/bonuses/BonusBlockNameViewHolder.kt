/*
 * Renders the header row shown above a block of bonuses in a RecyclerView list. bind hides the row
 * when the block's count is zero. Otherwise it sets the header name through getNameFromType, then
 * lets setUpView adjust the count badge and top margin for the header type. Only the active,
 * available and archived header types get a name and a layout change. Any other entry type gets an
 * empty name and leaves the badge and margin as they were.
 */
package bet.ui.viewholders.profile.bonuses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.R
import bet.core.visibleOrGone
import bet.core_ui.utils.setMarginTop
import bet.data.enums.profile.EBonusRecyclerViewEntryType
import bet.data.enums.profile.EBonusRecyclerViewEntryType.ACTIVE_HEADER
import bet.data.enums.profile.EBonusRecyclerViewEntryType.ARCHIVED_HEADER
import bet.data.enums.profile.EBonusRecyclerViewEntryType.AVAILABLE_HEADER
import bet.databinding.ViewPromotionBlockHeaderBinding

class BonusBlockNameViewHolder(
    private val view: ViewPromotionBlockHeaderBinding,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(
        count: Int,
        addMargin: Boolean = false,
        type: EBonusRecyclerViewEntryType
    ) {
        // A zero count hides the whole header; a non-zero count makes it visible again, so a
        // recycled holder shows it.
        if (count == 0) {
            view.root.visibleOrGone(false)
        } else {
            view.root.visibleOrGone(true)
            view.tvBlockName.text = getNameFromType(type)
            setUpView(count, addMargin, type)
        }
    }

    /**
     * Only the available header shows the count badge, for example "3" for three bonuses; active
     * and archived headers hide it. The active header ignores addMargin. The other two apply the
     * margin only when addMargin is true, and the false case leaves the current margin untouched.
     */
    private fun setUpView(count: Int, addMargin: Boolean, type: EBonusRecyclerViewEntryType) = view.apply {
        when (type) {
            ACTIVE_HEADER -> {
                flCountContainer.visibleOrGone(false)
            }
            AVAILABLE_HEADER -> {
                // getDimension returns pixels as a float, so toInt drops any fraction before the
                // margin is set.
                if (addMargin) root.setMarginTop(root.context.resources.getDimension(R.dimen.margin_16).toInt())
                flCountContainer.visibleOrGone(true)
                tvElementsCount.text = count.toString()
            }
            ARCHIVED_HEADER -> {
                if (addMargin) root.setMarginTop(root.context.resources.getDimension(R.dimen.margin_16).toInt())
                flCountContainer.visibleOrGone(false)
            }
            else -> { }
        }
    }

    private fun getNameFromType(type: EBonusRecyclerViewEntryType): String =
        view.let { itemView ->
            when (type) {
                ACTIVE_HEADER -> itemView.root.context.getString(R.string.betslip__active)
                AVAILABLE_HEADER -> itemView.root.context.getString(R.string.profile__available)
                ARCHIVED_HEADER -> itemView.root.context.getString(R.string.profile__pass)
                else -> ""
            }
        }

    companion object {
        fun create(viewGroup: ViewGroup): BonusBlockNameViewHolder =
            BonusBlockNameViewHolder(
                ViewPromotionBlockHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
    }
}
