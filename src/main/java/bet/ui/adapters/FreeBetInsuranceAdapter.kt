/*
 * Shows one mixed list of free bets and insurance offers, held in an AsyncListDiffer that setData
 * fills and that every read of position, count and view type goes through. getItemViewType maps
 * each model class to a view type, onCreateViewHolder picks the holder for that type, and both
 * bind methods cast the holder back by the model's class, so these three must stay in step. Taps
 * on either holder go to the nullable callbacks, which are read at tap time and so may be set
 * after holders exist.
 */
package bet.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.bets.FreeBetInsurance
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import bet.databinding.ItemInsuranceBetBinding
import bet.ui.adapters.diffs.InsuranceBetDiffUtils
import bet.ui.viewholders.bets.ApplicableFreebetViewHolder
import bet.ui.viewholders.bets.InsuranceViewHolder

class FreeBetInsuranceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var insuranceClicked: ((InsuranceBet) -> Unit)? = null

    var onFreebetSelected: ((FreebetItemData) -> Unit)? = null

    /**
     * Lazy, so the differ is built with this adapter as its update target on first use; submitList
     * diffs off the main thread and then posts the changes here.
     */
    private val asyncDiffUtil: AsyncListDiffer<FreeBetInsurance> by lazy {
        AsyncListDiffer(this, InsuranceBetDiffUtils())
    }

    var currency: String = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val binding = ItemInsuranceBetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return if (viewType == INSURANCE_TYPE) {
            InsuranceViewHolder(binding) { insurance ->
                insuranceClicked?.invoke(insurance)
            }
        } else {
            // Any view type other than INSURANCE_TYPE, including the default from getItemViewType,
            // gets a free bet holder, and currency is handed over only when the holder is created.
            ApplicableFreebetViewHolder.create(parent, currency) { freebet ->
                onFreebetSelected?.invoke(freebet)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // getOrNull skips positions that the differ's current list no longer holds.
        val model = asyncDiffUtil.currentList.getOrNull(position) ?: return
        val payload = payloads.firstOrNull()
        // A Boolean payload only updates the selection state
        if (payload is Boolean) {
            when (model) {
                is FreebetItemData -> {
                    (holder as ApplicableFreebetViewHolder).bindIsSelected(model)
                }

                is InsuranceBet -> {
                    (holder as InsuranceViewHolder).bindIsSelected(model)
                }
            }
            return
        }
        // Any other payload, or none, falls through to the full bind in the two-argument overload.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = asyncDiffUtil.currentList.getOrNull(position) ?: return
        when (model) {
            is FreebetItemData -> (holder as ApplicableFreebetViewHolder).bind(model)
            is InsuranceBet -> (holder as InsuranceViewHolder).bind(model)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (asyncDiffUtil.currentList.getOrNull(position)) {
            is FreebetItemData -> {
                FREE_BET_TYPE
            }

            is InsuranceBet -> {
                INSURANCE_TYPE
            }

            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    fun setData(items: List<FreeBetInsurance>) {
        asyncDiffUtil.submitList(items)
    }

    fun updateAllList() {
        // No payload is passed, so each item goes through the full bind rather than
        // bindIsSelected.
        notifyItemRangeChanged(0, asyncDiffUtil.currentList.size)
    }


    companion object {
        private const val FREE_BET_TYPE = 1
        private const val INSURANCE_TYPE = 2
    }
}
