/*
 * Lists the bets in the bet slip, each row showing a bet's odds in the current odds format, any
 * per-bet error and a remove action. setData feeds an AsyncListDiffer whose current list drives
 * the count and binding. Removal is only reported through removeItem, so the caller has to submit
 * the shortened list.
 */
package bet.vulkan.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.databinding.ItemBetCouponBinding
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.adapters.diffs.BetslipDiffUtils
import data.enums.OddFormat

class FullBetslipAdapter: RecyclerView.Adapter<FullBetslipAdapter.FullBetslipAdapterViewHolder>() {

    var removeItem: ((BetEntity) -> Unit)? = null
    /**
     * Read by every bind and changed only in setData.
     */
    private var oddFormat = OddFormat.STANDART
    private val asyncDiffUtil by lazy { AsyncListDiffer(this, BetslipDiffUtils()) }

    inner class FullBetslipAdapterViewHolder(
        val view: ItemBetCouponBinding
    ): RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FullBetslipAdapterViewHolder {
        val binding = ItemBetCouponBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FullBetslipAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FullBetslipAdapterViewHolder, position: Int) {

        val item = asyncDiffUtil.currentList
            .getOrNull(position) ?: return

        holder.view.itemOdd
            .setData(item, oddFormat)

        // errorMessage is a string resource id resolved with the row's context; otherwise any
        // earlier error is hidden, so a recycled view shows no stale message.
        if(item.errorMessage != null) {
            holder.view.itemOdd.showErrorForce(
                holder.view.root.context
                    .getString(item.errorMessage!!)
            )
        } else {
            holder.view.itemOdd.hideErrorForce()
        }

        // Reassigned on each bind so the callback captures the bet now in this row, not one from
        // an earlier use of the view.
        holder.view.itemOdd.setRemoveOdd {
            removeItem?.invoke(item)
        }

    }

    override fun getItemCount() = asyncDiffUtil.currentList.size

    /**
     * The format is stored before submitting, so rows bound from the new list use it; when the
     * format changes the list is cleared first, so rows the differ would judge unchanged are
     * rebound with it too.
     */
    fun setData(items: List<BetEntity>, oddFormat: OddFormat) {
        if (this.oddFormat != oddFormat) {
            asyncDiffUtil.submitList(null)
        }
        this.oddFormat = oddFormat
        asyncDiffUtil.submitList(items)
    }
}
