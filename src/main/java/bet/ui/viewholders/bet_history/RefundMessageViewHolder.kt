/*
 * Shows a refund notice row made of an optional title, a description and an icon. A single colour,
 * chosen by the message type, tints the background and both texts. bind is called for each item,
 * and create inflates the row for a parent RecyclerView.
 */
package bet.ui.viewholders.bet_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.data.model.profile.history_bets.types.ERefundMessageType
import bet.data.model.profile.history_bets.types.RefundMessage
import bet.databinding.ItemBetHistoryMessageBinding

class RefundMessageViewHolder(private val view: ItemBetHistoryMessageBinding) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * The title view is hidden when title is null, and its text is still assigned, so a recycled
     * row never shows an earlier title.
     */
    fun bind(data: RefundMessage) {
        view.tvTitleMessage.isVisible = data.title != null
        view.tvTitleMessage.text = data.title
        view.tvDescriptionMessage.text = data.description
        // Each handled type sets the icon, background tint and text colour together from one
        // colour state list. A type outside Warning, Error and Success changes none of them, so a
        // recycled row keeps the previous item's icon and colours.
        when (data.messageType) {
            ERefundMessageType.Warning -> {
                val colorTintStateList =
                    AppCompatResources.getColorStateList(view.root.context, R.color.yellow_700)
                with(view) {
                    ivMessage.setImageResource(R.drawable.ic_warning_info)
                    root.backgroundTintList = colorTintStateList
                    tvTitleMessage.setTextColor(colorTintStateList)
                    tvDescriptionMessage.setTextColor(colorTintStateList)
                }
            }

            ERefundMessageType.Error -> {
                val colorTintStateList =
                    AppCompatResources.getColorStateList(view.root.context, R.color.red_300)
                with(view) {
                    ivMessage.setImageResource(R.drawable.ic_error_info)
                    root.backgroundTintList = colorTintStateList
                    tvTitleMessage.setTextColor(colorTintStateList)
                    tvDescriptionMessage.setTextColor(colorTintStateList)
                }
            }

            // Success reuses the same win icon that the express-detail rows show for won legs.
            ERefundMessageType.Success -> {
                val colorTintStateList =
                    AppCompatResources.getColorStateList(view.root.context, R.color.green_700)
                with(view) {
                    ivMessage.setImageResource(R.drawable.ic_bet_history_win)
                    root.backgroundTintList = colorTintStateList
                    tvTitleMessage.setTextColor(colorTintStateList)
                    tvDescriptionMessage.setTextColor(colorTintStateList)
                }
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * The row is inflated without attaching, so the RecyclerView can add the view itself.
         */
        fun create(viewGroup: ViewGroup): RefundMessageViewHolder {
            return RefundMessageViewHolder(
                ItemBetHistoryMessageBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }
}
