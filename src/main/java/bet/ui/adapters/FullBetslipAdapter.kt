/*
 * Lists betslip entries from an AsyncListDiffer and binds each to an odd view with the adapter's
 * current odd format and its error message, if any. setData is the only way to change both the
 * items and the format, and a remove tap on a row calls removeItem with the entry last bound to
 * that row.
 */
package bet.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.databinding.ItemBetCouponBinding
import bet.ui.adapters.diffs.BetslipDiffUtils

class FullBetslipAdapter : RecyclerView.Adapter<FullBetslipAdapter.FullBetslipAdapterViewHolder>() {

    var removeItem: ((BetEntity) -> Unit)? = null

    private val asyncDiffUtil: AsyncListDiffer<BetEntity> by lazy {
        AsyncListDiffer(this, BetslipDiffUtils())
    }

    private var oddFormat: OddFormat = OddFormat.STANDART


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FullBetslipAdapter.FullBetslipAdapterViewHolder {
        val binding = ItemBetCouponBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FullBetslipAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FullBetslipAdapterViewHolder, position: Int) {
        val item = asyncDiffUtil.currentList.getOrNull(position) ?: return

        holder.view.itemOdd.setData(item, oddFormat)

        item.errorMessage?.let {
            // With no error message, the else branch hides any error left over from the holder's
            // previous item, since holders are recycled.
            holder.view.itemOdd.showError(it, 8)
        } ?: kotlin.run {
            holder.view.itemOdd.hideError()
        }

        // The lambda captures this bind's item, so it is replaced on each rebind to keep removal
        // aimed at the right entry.
        holder.view.itemOdd.removeOdd = {
            removeItem?.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    fun setData(items: List<BetEntity>, oddFormat: OddFormat) {
        // Clear the list so every item is rebound with the new odd format
        if (this.oddFormat != oddFormat) {
            // Without this, entries that the diff callback treats as unchanged would keep showing
            // the old format.
            asyncDiffUtil.submitList(null)
        }
        this.oddFormat = oddFormat
        asyncDiffUtil.submitList(items)
    }

    inner class FullBetslipAdapterViewHolder(val view: ItemBetCouponBinding) :
        RecyclerView.ViewHolder(view.root)
}
