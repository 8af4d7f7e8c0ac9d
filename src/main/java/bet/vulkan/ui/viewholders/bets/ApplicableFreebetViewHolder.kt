/*
 * Draws one freebet that can be applied to a bet, with a switch that reports the user's choice
 * instead of changing the item itself. create stores the currency and the selection callback in
 * the companion, so every holder of this class shares the values from the latest create call. bind
 * writes the title, then sets the switch and the colours from the item's selected flag. It also
 * hooks the switch to the callback.
 */
package bet.vulkan.ui.viewholders.bets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.R
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.databinding.ItemAppliableFreeBetBinding

class ApplicableFreebetViewHolder(private val view: ItemAppliableFreeBetBinding) :
    RecyclerView.ViewHolder(view.root) {
    private val context = view.root.context

    fun bind(data: FreebetItemData) = with(view) {
        // The amount and the currency are joined into one argument, so amount 10 with currency EUR
        // gives "10 EUR", which fills the placeholder in the localised prefix.
        tvFreebetTitle.text = String.format(
            context.getString(R.string.free_bet_prefix),
            "${data.amount} $currency"
        )
        view.switchEnabled.isChecked = data.isSelected
        setItemChecked(data.isSelected)

        // The click sends a copy of the item with its selected flag flipped, and the icon and
        // title colours change only when the caller rebinds with the new item.
        switchEnabled.setOnClickListener {
            if (data.isSelected) {
                onFreebetSelected?.invoke(data.copy(isSelected = false))
            } else {
                onFreebetSelected?.invoke(data.copy(isSelected = true))
            }
        }
    }

    private fun setItemChecked(isChecked: Boolean) {
        with(view) {
            if (isChecked) {
                ivFreebetIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.turquoise_700)
                )
                tvFreebetTitle.setTextColor(
                    ContextCompat.getColor(context, R.color.white)
                )
            } else {
                ivFreebetIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.grey_500)
                )
                tvFreebetTitle.setTextColor(
                    ContextCompat.getColor(context, R.color.grey_500)
                )
            }
        }
    }

    companion object {
        private var onFreebetSelected: ((FreebetItemData) -> Unit)? = null
        private var currency: String = ""

        fun create(
            viewGroup: ViewGroup,
            currency: String,
            onFreebetSelected: (FreebetItemData) -> Unit
        ): ApplicableFreebetViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            this.currency = currency
            this.onFreebetSelected = onFreebetSelected
            return ApplicableFreebetViewHolder(
                ItemAppliableFreeBetBinding.inflate(
                    inflater,
                    viewGroup,
                    false
                )
            )
        }
    }
}
