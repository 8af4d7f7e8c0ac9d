/*
 * Shows the header row of a bonus list section, whose title, count badge and top margin depend on
 * the header type. bind hides the row when the section is empty; otherwise it sets the title
 * through getNameFromType and then adjusts the badge and margin through setUpView, in that order.
 * Only the available header shows the count, and the active header never takes the extra margin.
 */
package bet.vulkan.ui.viewholders.profile.bonuses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.enums.profile.EBonusRecyclerViewEntryType
import bet.vulkan.databinding.ViewPromotionBlockHeaderBinding
import bet.vulkan.utils.setMarginTop

class BonusBlockNameViewHolder(private val view: ViewPromotionBlockHeaderBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(
        count: Int,
        addMargin: Boolean = false,
        type: EBonusRecyclerViewEntryType
    ) {
        // A zero count hides the whole header, and a nonzero count shows it again.
        if (count == 0) {
            view.root.visibleOrGone(isVisible = false)
        } else {
            view.root.visibleOrGone(isVisible = true)
            view.tvBlockName.setText(getNameFromType(type))
            setUpView(count, addMargin, type)
        }
    }

    /**
     * Reached only from bind with a nonzero count, so the available badge never shows zero.
     */
    private fun setUpView(
        count: Int,
        addMargin: Boolean,
        type: EBonusRecyclerViewEntryType
    ) {
        when (type) {
            EBonusRecyclerViewEntryType.ACTIVE_HEADER -> {
                view.flCountContainer.visibleOrGone(isVisible = false)
            }
            EBonusRecyclerViewEntryType.AVAILABLE_HEADER -> {
                // When addMargin is true, the margin_16 dimension, read as float pixels and cut to
                // an Int, becomes the top margin.
                if (addMargin) {
                    view.root.setMarginTop(view.root.context.resources.getDimension(R.dimen.margin_16).toInt())
                }

                view.flCountContainer.visibleOrGone(isVisible = true)
                view.tvElementsCount.text = count.toString()
            }
            EBonusRecyclerViewEntryType.ARCHIVED_HEADER -> {
                if (addMargin) {
                    view.root.setMarginTop(view.root.context.resources.getDimension(R.dimen.margin_16).toInt())
                }

                view.flCountContainer.visibleOrGone(isVisible = false)
            }
            else -> {}
        }
    }

    /**
     * Maps each of the three header types to its string resource; any other type gives an empty
     * title.
     */
    private fun getNameFromType(type: EBonusRecyclerViewEntryType): String {
        return when (type) {
            EBonusRecyclerViewEntryType.ACTIVE_HEADER -> {
                view.root.context.getString(R.string.betslip__active)
            }
            EBonusRecyclerViewEntryType.AVAILABLE_HEADER -> {
                view.root.context.getString(R.string.profile__available)
            }
            EBonusRecyclerViewEntryType.ARCHIVED_HEADER -> {
                view.root.context.getString(R.string.profile__pass)
            }
            else -> ""
        }
    }

    companion object {
        /**
         * Inflates without attaching, so the RecyclerView can add the row itself while the row
         * still gets the parent's layout params.
         */
        fun create(viewGroup: ViewGroup): BonusBlockNameViewHolder {
            return BonusBlockNameViewHolder(
                ViewPromotionBlockHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }
}
