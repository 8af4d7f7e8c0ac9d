/*
 * Shows insurance offers for a bet as switch rows and reports toggles through clicked. setData
 * feeds an AsyncListDiffer. A full bind sets the switch label and selection, while an update whose
 * first payload is a Boolean rebinds only the selection. Each holder forwards switch changes to
 * its own clicked, which the adapter points at its public clicked on every full bind.
 */
package bet.vulkan.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.data.model.bets.InsuranceBet
import bet.databinding.ItemInsuranceBetBinding
import bet.ui.adapters.diffs.InsuranceBetDiffUtils
import bet.utils.removeEndZero

class InsuranceBetAdapter: RecyclerView.Adapter<InsuranceBetAdapter.ViewHolder>() {

    var clicked: ((InsuranceBet, isSelected: Boolean) -> Unit)? = null
    private val asyncDiffUtil by lazy { AsyncListDiffer(this, InsuranceBetDiffUtils()) }

    inner class ViewHolder(val view: ItemInsuranceBetBinding): RecyclerView.ViewHolder(view.root) {

        var clicked: ((InsuranceBet, isSelected: Boolean) -> Unit)? = null

        fun bind(item: InsuranceBet) {

            bindIsSelected(item)

            // amount wins when set; otherwise the percent with its maximum amount ("0" when that
            // is null); with neither, the label is empty.
            view.switchInsurance.text =
                if(item.amount != null) {
                    view.root.context.getString(
                        R.string.insurence_bet_amount,
                        removeEndZero(item.amount),
                        item.currencyCode
                    )
                } else if(item.percent != null){
                    view.root.context.getString(
                        R.string.insurence_bet_percent,
                        "${removeEndZero(item.percent)}%",
                        item.maxAmount?.let { removeEndZero(it) } ?: "0",
                        item.currencyCode
                    )
                } else {
                    ""
                }

        }

        /**
         * Also used alone for selection-only updates, so it rewires the switch listener with the
         * item it is given.
         */
        fun bindIsSelected(item: InsuranceBet) {

            view.ivInsuranceBet.backgroundTintList = AppCompatResources.getColorStateList(
                view.root.context,
                if(item.isSelected) R.color.green_700 else R.color.grey_700
            )

            // Detaching first keeps the programmatic isChecked change from firing clicked for the
            // item being bound.
            view.switchInsurance.setOnCheckedChangeListener(null)
            view.switchInsurance.isChecked = item.isSelected
            view.switchInsurance.setOnCheckedChangeListener { _, isChecked ->
                clicked?.invoke(item, isChecked)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInsuranceBetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = asyncDiffUtil.currentList.getOrNull(position) ?: return

        // Only the first payload is checked. For a non-Boolean or absent payload, super runs, and
        // RecyclerView.Adapter then falls back to the two-argument onBindViewHolder.
        val changePayload = payloads
            .firstOrNull() as? Boolean

        if(changePayload == null) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bindIsSelected(item)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = asyncDiffUtil.currentList.getOrNull(position) ?: return

        holder.bind(item)

        // Assigning this after bind works because the switch listener reads clicked only when
        // toggled.
        holder.clicked = { betSelected, isSelectedSwitch ->
            clicked?.invoke(betSelected, isSelectedSwitch)
        }

    }

    override fun getItemCount() = asyncDiffUtil.currentList.size

    fun setData(items: List<InsuranceBet>) {
        asyncDiffUtil.submitList(items)
    }

}
