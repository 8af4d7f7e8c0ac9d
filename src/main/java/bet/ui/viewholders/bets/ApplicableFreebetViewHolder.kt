/*
 * Shows one applicable free bet as a row with a title and a selection switch, and reports toggles
 * upward instead of changing its own state. bind fills the title and then calls bindIsSelected,
 * which can also be called on its own to refresh only the selection look. A tap hands the callback
 * a copy of the bound item with isSelected flipped, so the owner must rebind to show the new
 * state.
 */
package bet.ui.viewholders.bets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.data.model.bets.FreebetItemData
import bet.databinding.ItemAppliableFreeBetBinding

class ApplicableFreebetViewHolder(
    private val view: ItemAppliableFreeBetBinding,
    private val onFreebetSelected: ((freebet: FreebetItemData) -> Unit)? = null,
    private val currency: String = "",
) : RecyclerView.ViewHolder(view.root) {

    private val context = view.root.context

    fun bind(data: FreebetItemData) {
        // The format argument is the amount, a space and the currency; with the default empty
        // currency, an amount of 10 puts "10 " into the placeholder.
        view.tvFreebetTitle.text = context.getString(R.string.free_bet_prefix).format(
            data.amount + " " + currency
        )
        bindIsSelected(data)
    }

    private fun setItemChecked(
        isChecked: Boolean,
    ) {
        // Selected rows get a turquoise icon and a white title; unselected rows grey out both.
        if (isChecked) {
            view.ivFreebetIcon.setColorFilter(ContextCompat.getColor(context, R.color.turquoise_700))
            view.tvFreebetTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            view.ivFreebetIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey_500))
            view.tvFreebetTitle.setTextColor(ContextCompat.getColor(context, R.color.grey_500))
        }
    }

    fun bindIsSelected(data: FreebetItemData) {
        view.switchEnabled.isChecked = data.isSelected
        setItemChecked(data.isSelected)

        view.switchEnabled.setOnClickListener {
            // The flip is worked out from the item captured at bind time, not from the switch, and
            // nothing happens when no callback was given.
            when (data.isSelected) {
                true -> if (onFreebetSelected != null) {
                    onFreebetSelected.invoke(data.copy(isSelected = false))
                }

                false -> if (onFreebetSelected != null) {
                    onFreebetSelected.invoke(data.copy(isSelected = true))
                }
            }
        }
    }

    companion object {
        /**
         * Unlike the constructor, this factory requires a callback, and it inflates the row
         * without attaching it to the parent.
         */
        fun create(
            viewGroup: ViewGroup,
            currency: String,
            onFreebetSelected: ((freebet: FreebetItemData) -> Unit),
        ): ApplicableFreebetViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)

            return ApplicableFreebetViewHolder(
                ItemAppliableFreeBetBinding.inflate(inflater, viewGroup, false),
                onFreebetSelected,
                currency,
            )
        }
    }
}
