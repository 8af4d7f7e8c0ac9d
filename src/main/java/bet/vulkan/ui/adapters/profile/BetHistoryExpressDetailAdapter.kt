/*
 * Shows the legs of an express bet from a list of GGOddHistoryData held by an AsyncListDiffer.
 * Each row is bound with the odds format saved by the last setData call, and clicks go to
 * clickEvent. Every setData call scrolls to the top once the new list has been applied.
 */
package bet.vulkan.ui.adapters.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.GGOddHistoryData
import bet.vulkan.ui.adapters.diffs.BetHistoryExpressDetailDiffUtils
import bet.vulkan.ui.viewholders.bet_history.BetHistoryExpressDetailViewHolder
import data.enums.OddFormat

class BetHistoryExpressDetailAdapter : RecyclerView.Adapter<BetHistoryExpressDetailViewHolder>() {

    var clickEvent: ((GGOddHistoryData) -> Unit)? = null

    private val asyncDiffUtil by lazy { AsyncListDiffer(this, BetHistoryExpressDetailDiffUtils()) }

    private var currentOddFormat = OddFormat.STANDART

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BetHistoryExpressDetailViewHolder {
        return BetHistoryExpressDetailViewHolder.create(parent) {
            clickEvent?.invoke(it)
        }
    }

    override fun onBindViewHolder(holder: BetHistoryExpressDetailViewHolder, position: Int) {
        // Out-of-range positions are skipped instead of throwing.
        val item = getItems().getOrNull(position) ?: return
        holder.bind(item, currentOddFormat)
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    private fun getItems() = asyncDiffUtil.currentList

    fun setData(
        list: List<GGOddHistoryData>,
        oddFormat: OddFormat,
        scrollTop: () -> Unit
    ) {
        // Stored before the submit, so rows bound from the new list use this format.
        currentOddFormat = oddFormat
        // scrollTop runs in the commit callback, after the diff has been applied, on every call.
        asyncDiffUtil.submitList(list) {
            scrollTop()
        }
    }

}
