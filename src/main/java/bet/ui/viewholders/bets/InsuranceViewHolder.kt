/*
 * Renders an insurance option with a title and a switch. It recolours the icon and title by
 * selection, and whenever the switch changes it sends clicked a copy of the item carrying the new
 * checked state.
 */
package bet.ui.viewholders.bets

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.data.model.bets.InsuranceBet
import bet.databinding.ItemInsuranceBetBinding
import bet.utils.removeEndZero

class InsuranceViewHolder(
    private val view: ItemInsuranceBetBinding,
    private val clicked: (InsuranceBet) -> Unit,
) : RecyclerView.ViewHolder(view.root) {
    fun bind(item: InsuranceBet) {
        bindIsSelected(item)
        // A fixed amount wins over a percent, and with neither the title is empty. In the percent
        // case a missing maxAmount is shown as "0".
        view.tvInsuranceTitle.text = if (item.amount != null) {
            view.root.context.getString(
                R.string.insurence_bet_amount,
                item.amount.removeEndZero(),
                item.currencyCode
            )
        } else if (item.percent != null) {
            view.root.context.getString(
                R.string.insurence_bet_percent,
                item.percent.removeEndZero()+"%",
                item.maxAmount?.let { it.removeEndZero() } ?: "0",
                item.currencyCode
            )
        } else {
            ""
        }
    }

    fun bindIsSelected(item: InsuranceBet) = with(view) {
        ivInsuranceBet.backgroundTintList = AppCompatResources.getColorStateList(root.context,
            if (item.isSelected) R.color.green_700 else R.color.grey_500
        )
        val textColor =
            if (item.isSelected) R.color.color_primary_text
            else R.color.grey_500
        tvInsuranceTitle.setTextColor(
            ContextCompat.getColor(root.context, textColor)
        )
        // Detaching the listener first keeps the isChecked assignment on a recycled holder from
        // reporting the previous item's state through clicked.
        switchEnabled.setOnCheckedChangeListener(null)
        switchEnabled.isChecked = item.isSelected
        switchEnabled.setOnCheckedChangeListener { _, isChecked ->
            clicked(item.copy(isSelected = isChecked))
        }
    }
}
