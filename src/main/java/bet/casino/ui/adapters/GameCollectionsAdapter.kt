/*
 * Shows games, show-more action rows and loading rows, choosing each row type from the runtime
 * class of the item in the differ's currentList. The click callbacks are mutable properties, and
 * the holders' lambdas read them at click time, so callers can set them after construction. When
 * attached to a GridLayoutManager, a span lookup gives games one cell and every other row type
 * three.
 */
package bet.casino.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.ui.viewholders.CasinoGameViewHolder
import bet.casino.ui.viewholders.CasinoMoreActionViewHolder
import bet.casino.ui.viewholders.LoadingViewHolder

class GameCollectionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val LOADING = 0
        const val CASINO_GAME = 1
        const val CASINO_MORE_ACTION = 2
    }

    /**
     * Each callback may stay null; a click then does nothing, because every holder lambda calls it
     * through ?.invoke.
     */
    var playGame: ((CasinoGame) -> Unit)? = null
    var selectGame: ((String) -> Unit)? = null
    var actionShowMore: ((String) -> Unit)? = null
    var actionFavorite: ((CasinoGame) -> Unit)? = null

    private val asyncDiffUtil by lazy { AsyncListDiffer(this, CasinoGameDiffUtils()) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        CASINO_GAME -> CasinoGameViewHolder.create(
            parent,
            { selectGame?.invoke(it) },
            { playGame?.invoke(it) },
            { actionFavorite?.invoke(it) }
        )
        CASINO_MORE_ACTION -> CasinoMoreActionViewHolder.create(parent) {
            actionShowMore?.invoke(it)
        }
        else -> LoadingViewHolder.create(parent)
    }

    /**
     * Loading rows get no bind call, and the hard casts hold only while the type matches the item
     * at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = asyncDiffUtil.currentList.getOrNull(position)
        when (getItemViewType(position)) {
            CASINO_GAME -> (holder as CasinoGameViewHolder).bind(item as CasinoGame)
            CASINO_MORE_ACTION -> (holder as CasinoMoreActionViewHolder).bind(item as CasinoMoreAction)
        }
    }

    override fun getItemCount() = asyncDiffUtil.currentList.size

    override fun getItemViewType(position: Int) = when (asyncDiffUtil.currentList.getOrNull(position)) {
        is CasinoGame -> CASINO_GAME
        is CasinoMoreAction -> CASINO_MORE_ACTION
        else -> LOADING
    }

    @JvmName("setData")
    fun setData(data: List<ICasinoGameMarker>) {
        // Unlike the other adapters here, an empty list is submitted, so it clears every row.
        asyncDiffUtil.submitList(data)
    }

    /**
     * The lookup is installed only when the layout manager is a GridLayoutManager. With a linear
     * layout, span sizes do not apply.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.let { tabletLayoutManager ->
            // Games take one cell; every other row type spans the full width
            tabletLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The span count used here is 3. So with a span count of 3, three games share a
                // row, while a show-more or loading row fills a row by itself.
                override fun getSpanSize(position: Int) = when (getItemViewType(position)) {
                    CASINO_GAME -> 1
                    else -> 3
                }
            }
        }
    }
}
