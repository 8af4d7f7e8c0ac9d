/*
 * Renders a refund notice row in the bet history. bind shows an optional title and a description,
 * then picks an icon and one colour for the message type. That colour is applied to the background
 * tint and to both texts. Holders are built through create, which inflates the layout without
 * attaching it to the parent, as RecyclerView requires.
 */
package bet.vulkan.ui.viewholders.bet_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.R
import bet.vulkan.data.model.profile.history_bets.types.ERefundMessageType
import bet.vulkan.data.model.profile.history_bets.types.RefundMessage
import bet.vulkan.databinding.ItemBetHistoryMessageBinding

class RefundMessageViewHolder(
    private val view: ItemBetHistoryMessageBinding
) : RecyclerView.ViewHolder(view.root) {
    fun bind(data: RefundMessage) = with(view) {
        // A null title hides the title view so no empty line is left, although its text is still
        // set to null on the next line.
        tvTitleMessage.isVisible = data.title != null
        tvTitleMessage.text = data.title
        tvDescriptionMessage.text = data.description

        // Each listed type sets both the icon and the colour, and any other type changes neither,
        // so the views keep what they already show.
        when (data.messageType) {
            ERefundMessageType.Warning -> {
                val color = AppCompatResources.getColorStateList(
                    root.context,
                    R.color.yellow_700
                )

                ivMessage.setImageResource(R.drawable.ic_warning_info)
                // The same colour state list tints the background and both texts, so warning,
                // error and success rows each read as a single colour.
                root.backgroundTintList = color
                tvTitleMessage.setTextColor(color)
                tvDescriptionMessage.setTextColor(color)
            }
            ERefundMessageType.Error -> {
                val color = AppCompatResources.getColorStateList(
                    root.context,
                    R.color.red_300
                )
                ivMessage.setImageResource(R.drawable.ic_error_info)

                root.backgroundTintList = color
                tvTitleMessage.setTextColor(color)
                tvDescriptionMessage.setTextColor(color)
            }
            ERefundMessageType.Success -> {
                val color = AppCompatResources.getColorStateList(
                    root.context,
                    R.color.green_700
                )
                ivMessage.setImageResource(R.drawable.ic_bet_history_win)
                root.backgroundTintList = color
                tvTitleMessage.setTextColor(color)
                tvDescriptionMessage.setTextColor(color)
            }
            else -> {
            }
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): RefundMessageViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            return RefundMessageViewHolder(
                ItemBetHistoryMessageBinding.inflate(
                    inflater,
                    viewGroup,
                    false
                )
            )
        }
    }
}
