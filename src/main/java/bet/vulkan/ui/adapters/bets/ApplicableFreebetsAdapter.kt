/*
 * Shows freebet items in a RecyclerView, diffing each submitted list off the main thread and
 * passing a tapped item to the callback given at construction.
 */
package bet.vulkan.ui.adapters.bets

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.bets.FreebetItemData
import bet.vulkan.ui.adapters.diffs.ApplicableFreebetsDiffUtil
import bet.ui.viewholders.bets.ApplicableFreebetViewHolder

class ApplicableFreebetsAdapter(
    private val onFreebetSelected: (FreebetItemData) -> Unit
) : RecyclerView.Adapter<ApplicableFreebetViewHolder>() {

    /**
     * Built lazily around this adapter; after each diff it notifies this adapter, so count and
     * binding read only its currentList.
     */
    private val asyncDiffUtil by lazy { AsyncListDiffer(this, ApplicableFreebetsDiffUtil()) }

    /**
     * Read only when a holder is created, so holders made earlier keep the old value.
     */
    var currency: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicableFreebetViewHolder {
        return ApplicableFreebetViewHolder.create(parent, currency, ::onFreebetItemSelected)
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    override fun onBindViewHolder(holder: ApplicableFreebetViewHolder, position: Int) {
        holder.bind(asyncDiffUtil.currentList[position])
    }

    fun setData(list: List<FreebetItemData>) {
        asyncDiffUtil.submitList(list)
    }

    private fun onFreebetItemSelected(item: FreebetItemData) {
        onFreebetSelected(item)
    }
}
