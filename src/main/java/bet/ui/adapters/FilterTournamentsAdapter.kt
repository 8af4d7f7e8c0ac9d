/*
 * Shows tournament filter rows with optional logos, orange text for selected ones, and taps
 * reported as the tournament id through clickTournament. setData submits lists to an
 * AsyncListDiffer using FilterTournamentsDiffUtils. Its insert, remove and move notifications
 * reach an observer that the adapter registers on itself, and that observer scrolls the attached
 * RecyclerView back to the first row. The RecyclerView reference is held only between
 * onAttachedToRecyclerView and onDetachedFromRecyclerView.
 */
package bet.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.data.model.caregories.GGCategoryTournament
import bet.databinding.ItemFilterTournamentBinding
import bet.ui.adapters.diffs.FilterTournamentsDiffUtils

class FilterTournamentsAdapter : RecyclerView.Adapter<FilterTournamentsAdapter.TournamentViewHolder>() {
    var clickTournament: ((id: String) -> Unit)? = null
    private var currentRecycler: RecyclerView? = null

    private val asyncDiffUtil by lazy {
        AsyncListDiffer(this, FilterTournamentsDiffUtils())
    }

    /**
     * Only insert, remove and move events scroll to the top. Updates reported only as
     * onItemRangeChanged leave the scroll position where it is.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            // currentRecycler is null while the adapter is detached, so events arriving then
            // scroll nothing.
            currentRecycler?.scrollToPosition(0)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            currentRecycler?.scrollToPosition(0)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            currentRecycler?.scrollToPosition(0)
        }
    }

    init {
        // Because the observer is registered in init, it sees the differ's notifications from the
        // first list on. That first list arrives as an insert, so it also scrolls to the top.
        registerAdapterDataObserver(dataObserver)
    }

    inner class TournamentViewHolder(val view: ItemFilterTournamentBinding)
        : RecyclerView.ViewHolder(view.root) {

        init {
            view.frameParent.setOnClickListener {
                // The id is read from the differ's current list at the holder's present position,
                // so a tap made after a diff still maps to the row shown.
                clickTournament?.invoke(asyncDiffUtil.currentList[bindingAdapterPosition].id)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        currentRecycler = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        currentRecycler = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TournamentViewHolder {
        val view = ItemFilterTournamentBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return TournamentViewHolder(view)
    }

    override fun onBindViewHolder(holder: TournamentViewHolder, position: Int) {
        val tour = asyncDiffUtil.currentList[position]
        holder.view.tvName.text =  tour.name
        // A null or empty logo hides the image view, so a recycled row does not show another
        // tournament's logo.
        if (tour.logo.isNullOrEmpty()) {
            holder.view.ivLogo.visibleOrGone(false)
        } else {
            holder.view.ivLogo.visibleOrGone(true)
            holder.view.ivLogo.loadGlide(tour.logo)
        }
        if (tour.isSelected) {
            holder.view.tvName.setTextColor(
                    ContextCompat.getColor(holder.view.root.context, R.color.color_gg_orange_text))
        } else {
            holder.view.tvName.setTextColor(
                    ContextCompat.getColor(holder.view.root.context, R.color.color_gg_primary_text))
        }
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    fun setData(data: List<GGCategoryTournament>?) {
        // A null list is ignored. An empty list is submitted and clears the rows, which reports a
        // removal and scrolls to the top.
        if (data == null) return
        asyncDiffUtil.submitList(data)
    }

    // toggle the tournament at position within the selected ids
    private fun updateSelected(position: Int): List<String> {
        val item = asyncDiffUtil.currentList[position].id
        // Example: with selected ids [x, y], toggling y returns [x] and toggling z returns [x, y,
        // z]. The selected ids are rebuilt from the isSelected flags on every getSelectedIds call,
        // and nothing is written back to the items.
        return if (getSelectedIds().contains(item)) {
            getSelectedIds().filter { it != item }
        } else getSelectedIds() + item
    }

    // get selected item ids
    private fun getSelectedIds() =  asyncDiffUtil.currentList.filter { it.isSelected }
            .map { it.id }
}
