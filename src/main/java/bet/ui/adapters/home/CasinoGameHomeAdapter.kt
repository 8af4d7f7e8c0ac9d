/*
 * Lays out a home-screen grid of casino games followed by one see-all tile, keeping the list in an
 * AsyncListDiffer. setData appends a null entry to the games, so the submitted list ends with the
 * see-all slot. getItemViewType maps position 0 to the first-game layout, the last index to
 * see-all and the rest to the regular tile; onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder reads the item by position. When a GridLayoutManager is attached, a span lookup
 * widens selected positions to two spans.
 */
package bet.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bet.R
import bet.casino.data.games.CasinoGame
import bet.core.loadGlide
import bet.databinding.ItemCasinoGamesHomeBinding
import bet.databinding.ItemCasinoGamesHomeFirstBinding
import bet.databinding.ItemCasinoGamesHomeSeeAllBinding
import bet.casino.ui.adapters.CasinoGameDiffUtils

class CasinoGameHomeAdapter(
    private val onClicked: (CasinoGame) -> Unit,
    private val onSeeAllClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These view type codes come from getItemViewType and are switched on in
         * onCreateViewHolder; any code other than the first-game and see-all ones inflates the
         * regular tile.
         */
        private const val CASINO_GAME_FIRST = 0
        private const val CASINO_GAME = 1
        private const val SEE_ALL = 2
    }

    /**
     * Created on first access; its current list is the single source for the item count, the view
     * types and binding.
     */
    private val asyncDiffUtil: AsyncListDiffer<CasinoGame> by lazy {
        // The diff is written for every casino marker; each CasinoGame is one.
        @Suppress("UNCHECKED_CAST")
        AsyncListDiffer(this, CasinoGameDiffUtils() as DiffUtil.ItemCallback<CasinoGame>)
    }

    inner class CasinoGameViewHolderFirst(
        private val view: ItemCasinoGamesHomeFirstBinding,
        private val onClicked: (CasinoGame) -> Unit
    ) : RecyclerView.ViewHolder(view.root) {

        fun bind(data: CasinoGame) {
            view.apply {
                ivCasinoIcon.loadGlide(data.image)
                root.setOnClickListener { onClicked(data) }
            }
        }
    }

    inner class CasinoGameViewHolderSeeAll(
        private val view: ItemCasinoGamesHomeSeeAllBinding,
        private val onSeeAllClicked: () -> Unit
    ) : RecyclerView.ViewHolder(view.root) {

        fun bind() {
            view.apply {
                tvPopularCasinoGamesSeeAll.setText(R.string.games_see_all)
                root.setOnClickListener { onSeeAllClicked() }
            }
        }
    }

    inner class CasinoGameViewHolder(
        private val view: ItemCasinoGamesHomeBinding,
        private val onClicked: (CasinoGame) -> Unit
    ) : RecyclerView.ViewHolder(view.root) {

        fun bind(data: CasinoGame) {
            view.apply {
                ivCasinoIcon.loadGlide(data.image)
                root.setOnClickListener { onClicked(data) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CASINO_GAME_FIRST -> {
                val item = ItemCasinoGamesHomeFirstBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CasinoGameViewHolderFirst(item, onClicked)
            }
            SEE_ALL -> {
                val item = ItemCasinoGamesHomeSeeAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CasinoGameViewHolderSeeAll(item, onSeeAllClicked)
            }
            else -> {
                val item = ItemCasinoGamesHomeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CasinoGameViewHolder(item, onClicked)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull gives null for the trailing see-all entry, and the game holders bind only when
        // the item is non-null.
        val item = asyncDiffUtil.currentList.getOrNull(position)
        when (holder) {
            is CasinoGameViewHolder -> item?.let { holder.bind(it) }
            is CasinoGameViewHolderFirst -> item?.let { holder.bind(it) }
            is CasinoGameViewHolderSeeAll -> holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    fun setData(data: List<CasinoGame>, scrollToStart: () -> Unit) {
        // Checked before submitting. With fewer than two entries (nothing yet, or only the see-all
        // slot), as on the first load, scrollToStart runs once the new list has been committed.
        val initItem = (asyncDiffUtil.currentList.size < 2)
        val lastItem = data + null // Last item is see all
        // The callback runs only after the differ has made the new list current, so scrolling sees
        // the updated positions.
        asyncDiffUtil.submitList(lastItem) {
            if (initItem) scrollToStart()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.run {
            // getSpanSize reads the differ's list each time it is called, so it follows later
            // setData calls without being installed again.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (position == 0 || position == asyncDiffUtil.currentList.size) 2 else 1
            }
        }
    }

    /**
     * Position 0 is tested first, so in a list holding only the see-all entry, that entry gets the
     * first-game type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> CASINO_GAME_FIRST
            asyncDiffUtil.currentList.lastIndex -> SEE_ALL
            else -> CASINO_GAME
        }
    }

}
