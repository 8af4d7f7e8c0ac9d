/*
 * Shows the legs of an express bet history entry in a RecyclerView, while AsyncListDiffer works
 * out list changes in the background. setData stores the odd format before it submits the list, so
 * rows bound after that use the new format. The scroll callback runs once the new list is
 * committed, and row clicks are passed on to clickEvent.
 */
package bet.ui.adapters.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.OddFormat
import bet.data.model.GGOddHistoryData
import bet.ui.adapters.diffs.BetHistoryExpressDetailDiffUtils
import bet.ui.viewholders.bet_history.BetHistoryExpressDetailViewHolder

class BetHistoryExpressDetailAdapter : RecyclerView.Adapter<BetHistoryExpressDetailViewHolder>() {
    var clickEvent: ((GGOddHistoryData) -> Unit)? = null

    private val asyncDiffUtil: AsyncListDiffer<GGOddHistoryData> by lazy {
        AsyncListDiffer(this, BetHistoryExpressDetailDiffUtils())
    }

    private var currentOddFormat = OddFormat.STANDART

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BetHistoryExpressDetailViewHolder = BetHistoryExpressDetailViewHolder.create(parent) {
        // clickEvent is read on each click, so a listener set after the holders exist still gets
        // events; while it is null, clicks are dropped.
        clickEvent?.invoke(it)
    }

    override fun onBindViewHolder(holder: BetHistoryExpressDetailViewHolder, position: Int) {
        // Safe null check
        items.getOrNull(position)?.let { item ->
            holder.bind(item, currentOddFormat)
        }
    }

    override fun getItemCount(): Int = items.size

    private val items: List<GGOddHistoryData>
        get() = asyncDiffUtil.currentList

    fun setData(data: List<GGOddHistoryData>, oddFormat: OddFormat, scrollTop: () -> Unit) {
        currentOddFormat = oddFormat
        asyncDiffUtil.submitList(data) { scrollTop.invoke() }
    }
}
