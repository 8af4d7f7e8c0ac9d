/*
 * Shows the heading row of the bet history list by mapping a bet history type to a localised
 * label; create inflates the row layout without attaching it to the parent, and bind fills in the
 * label.
 */
package bet.vulkan.ui.viewholders.bet_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.data.enums.EBetHistoryType
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryType
import bet.databinding.ItemBetHistoryTypeBinding

class BetHistoryTypeViewHolder(val view: ItemBetHistoryTypeBinding) :
    RecyclerView.ViewHolder(view.root) {
    fun bind(data: BetHistoryType) = with(view) {
        // Only the played and not-calculated types set a label, and any other type leaves the text
        // view as it already was.
        if (data.type == EBetHistoryType.PLAYED) {
            tvHistoryType.text = root.context.getString(R.string.betslip__played)
        } else if (data.type == EBetHistoryType.UNCALCULATED) {
            tvHistoryType.text = root.context.getString(R.string.betslip__not_calculate)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): BetHistoryTypeViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            return BetHistoryTypeViewHolder(
                ItemBetHistoryTypeBinding.inflate(
                    inflater,
                    viewGroup,
                    false
                )
            )
        }
    }
}
