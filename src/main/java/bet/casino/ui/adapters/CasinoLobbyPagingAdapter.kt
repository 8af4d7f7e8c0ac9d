/*
 * RecyclerView adapter that renders a mixed list of ICasinoGameMarker rows through an
 * AsyncListDiffer. setData passes the pagination state to a scroll listener and submits the rows.
 * getItemViewType maps each row class to a view type constant, onCreateViewHolder builds the
 * holder for that constant and wires its clicks, and onBindViewHolder binds the row at the
 * position. Callbacks sit in nullable fields that are read only when a click happens, so a setter
 * may be called after holders exist, and an unset callback makes the click do nothing. The span
 * lookup and scroll listener are attached with the RecyclerView and the listener is removed on
 * detach.
 */
package bet.casino.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.ECasinoCategories
import bet.casino.data.games.CasinoCollectionsPack
import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoGameTheme
import bet.casino.data.games.CasinoGameTitle
import bet.casino.data.games.CasinoGameTitleSimple
import bet.casino.data.games.CasinoGamesPackScrollable
import bet.casino.data.games.CasinoGamesPackSnapped
import bet.casino.data.games.CasinoLoadingPaging
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.CasinoProvidersPack
import bet.casino.data.games.CasinoRandomizer
import bet.casino.data.games.EmptySearchObject
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.ui.viewholders.CasinoCollectionPackViewHolder
import bet.casino.ui.viewholders.CasinoEmptySearchViewHolder
import bet.casino.ui.viewholders.CasinoGameRandomizerViewHolder
import bet.casino.ui.viewholders.CasinoGameViewHolder
import bet.casino.ui.viewholders.CasinoMoreActionViewHolder
import bet.casino.ui.viewholders.CasinoProviderPackLobbyViewHolder
import bet.casino.ui.viewholders.CasinoProviderPackViewHolder
import bet.casino.ui.viewholders.CasinoProviderViewHolder
import bet.casino.ui.viewholders.CasinoScrollablePackViewHolder
import bet.casino.ui.viewholders.CasinoSnapPackViewHolder
import bet.casino.ui.viewholders.CasinoTitleSimpleViewHolder
import bet.casino.ui.viewholders.CasinoTitleViewHolder
import bet.casino.ui.viewholders.GameCollectionViewHolder
import bet.casino.ui.viewholders.LoadingViewHolder
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_ui.listeners.pagining.PaginationScrollListener

/**
 * One adapter for every casino games list (lobby, category, search, favourites, last played,
 * provider games): a row type per ICasinoGameMarker class. Games take one cell of a grid, every
 * other row the whole width. The next page is asked for through the pagination listener while the
 * list's state is NEXT.
 */
class CasinoLobbyPagingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * by lazy defers creating the differ until its first use in setData, getItemCount or a bind.
     * CasinoGameDiffUtils decides item identity and payloads.
     */
    private val asyncDiffUtil by lazy { AsyncListDiffer(this, CasinoGameDiffUtils()) }

    /**
     * Its state, set in setData, and its setNextData callback decide when actionNextScroll runs.
     */
    private val paginationListener = PaginationScrollListener()

    /**
     * All callbacks start null and are called through ?.invoke, so a click before the matching
     * setter does nothing.
     */
    private var actionNextScroll: (() -> Unit)? = null
    private var actionShowMore: ((String) -> Unit)? = null
    private var selectGame: ((String) -> Unit)? = null
    private var playGame: ((CasinoGame) -> Unit)? = null
    private var actionFavorite: ((CasinoGame) -> Unit)? = null
    private var seeAllAction: ((String) -> Unit)? = null
    private var providerClicked: ((CasinoProvider) -> Unit)? = null
    private var providerAllClicked: (() -> Unit)? = null
    private var collectionSeeAllAction: (() -> Unit)? = null
    private var collectionClicked: ((String) -> Unit)? = null
    private var randomGameClicked: (() -> Unit)? = null

    init {
        // The lambda reads actionNextScroll when the listener fires, so setActionNextScroll still
        // takes effect when called after init.
        paginationListener.setNextData { actionNextScroll?.invoke() }
    }

    /**
     * Each setter replaces any earlier action; only one action per kind is held.
     */
    fun setActionNextScroll(action: () -> Unit) {
        actionNextScroll = action
    }

    fun setActionShowMore(action: (slug: String) -> Unit) {
        actionShowMore = action
    }

    fun setSelectGame(action: (gameId: String) -> Unit) {
        selectGame = action
    }

    fun setPlayGame(action: (game: CasinoGame) -> Unit) {
        playGame = action
    }

    fun setActionFavorite(action: (game: CasinoGame) -> Unit) {
        actionFavorite = action
    }

    /**
     * seeAllAction also acts as the providers pack's see-all fallback, called with the PROVIDERS
     * slug.
     */
    fun setSeeAllAction(action: (slug: String) -> Unit) {
        seeAllAction = action
    }

    fun setProviderClicked(action: (provider: CasinoProvider) -> Unit) {
        providerClicked = action
    }

    /**
     * When set, this takes over from the see-all fallback on the providers pack.
     */
    fun setProviderAllClicked(action: () -> Unit) {
        providerAllClicked = action
    }

    fun setCollectionSeeAllAction(action: () -> Unit) {
        collectionSeeAllAction = action
    }

    fun setCollectionClicked(action: (slug: String) -> Unit) {
        collectionClicked = action
    }

    fun setRandomGameClicked(action: () -> Unit) {
        randomGameClicked = action
    }

    /**
     * Submits the rows; onScrolled runs once the new list is applied. paginationState tells the
     * listener whether more pages can be asked for.
     */
    fun setData(
        games: List<ICasinoGameMarker>,
        paginationState: EStatusPagination,
        onScrolled: () -> Unit,
    ) {
        // The state is set before submitList, so the listener already has it while the diff is
        // still being computed.
        paginationListener.setNewState(paginationState)
        // submitList diffs in the background and runs the callback once the list is committed. A
        // newer submission that overtakes this one drops this callback, and the same list instance
        // runs it at once.
        asyncDiffUtil.submitList(games) { onScrolled() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Game cells take three callbacks, in this order: select, play and favourite.
            CASINO_GAME -> CasinoGameViewHolder.create(
                parent,
                { selectGame?.invoke(it) },
                { playGame?.invoke(it) },
                { actionFavorite?.invoke(it) },
            )
            TITLE -> CasinoTitleViewHolder.create(parent) { seeAllAction?.invoke(it) }
            TITLE_SIMPLE -> CasinoTitleSimpleViewHolder.create(parent)
            MORE_ACTION -> CasinoMoreActionViewHolder.create(parent) { actionShowMore?.invoke(it) }
            PROVIDERS_PACK_LOBBY -> CasinoProviderPackLobbyViewHolder.create(parent) {
                providerClicked?.invoke(it)
            }
            PROVIDERS_PACK -> CasinoProviderPackViewHolder.create(
                parent,
                { providerClicked?.invoke(it) },
                { providerAllClicked?.invoke() ?: seeAllAction?.invoke(ECasinoCategories.PROVIDERS.slug) },
            )
            PROVIDER -> CasinoProviderViewHolder.create(parent) { providerClicked?.invoke(it) }
            SCROLLABLE_PACK -> CasinoScrollablePackViewHolder.create(parent) { playGame?.invoke(it) }
            SNAP_PACK -> CasinoSnapPackViewHolder.create(parent) { playGame?.invoke(it) }
            COLLECTIONS_PACK -> CasinoCollectionPackViewHolder.create(
                parent,
                { collectionSeeAllAction?.invoke() },
                { collectionClicked?.invoke(it) },
            )
            // The holder hands back the whole theme, but only its slug reaches collectionClicked.
            COLLECTION -> GameCollectionViewHolder.create(parent) {
                collectionClicked?.invoke(it.slug)
            }
            RANDOMIZER -> CasinoGameRandomizerViewHolder.create(parent) { randomGameClicked?.invoke() }
            EMPTY_SEARCH -> CasinoEmptySearchViewHolder.create(parent)
            else -> LoadingViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull gives null past the end of the current list, which lands in the no-op branch
        // instead of throwing.
        when (val item = asyncDiffUtil.currentList.getOrNull(position)) {
            is CasinoGame -> (holder as? CasinoGameViewHolder)?.bind(item)
            is CasinoGameTitle -> (holder as? CasinoTitleViewHolder)?.bind(item)
            is CasinoGameTitleSimple -> (holder as? CasinoTitleSimpleViewHolder)?.bind(item)
            is CasinoMoreAction -> (holder as? CasinoMoreActionViewHolder)?.bind(item)
            is CasinoProvidersPack -> {
                (holder as? CasinoProviderPackLobbyViewHolder)?.bind(item)
                (holder as? CasinoProviderPackViewHolder)?.bind(item)
            }
            is CasinoProvider -> (holder as? CasinoProviderViewHolder)?.bind(item)
            is CasinoGamesPackScrollable -> (holder as? CasinoScrollablePackViewHolder)?.bind(item)
            is CasinoGamesPackSnapped -> (holder as? CasinoSnapPackViewHolder)?.bind(item)
            is CasinoCollectionsPack -> (holder as? CasinoCollectionPackViewHolder)?.bind(item)
            is CasinoGameTheme -> (holder as? GameCollectionViewHolder)?.bind(item)
            is CasinoRandomizer -> (holder as? CasinoGameRandomizerViewHolder)?.bind(item)
            is EmptySearchObject -> (holder as? CasinoEmptySearchViewHolder)?.bind(item)
            is CasinoLoadingPaging, null -> Unit
        }
    }

    /**
     * A payload is the changed game of a favourite toggle (see CasinoGameDiffUtils): only its star
     * is updated.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the last payload is used, so when several favourite changes are batched, the newest
        // game wins.
        val game = payloads.lastOrNull() as? CasinoGame
        if (game != null && holder is CasinoGameViewHolder) {
            holder.favoriteStateChanged(game)
        } else {
            // Without a game payload, or for any other holder type, the row is fully rebound.
            onBindViewHolder(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (val item = asyncDiffUtil.currentList.getOrNull(position)) {
            is CasinoGame -> CASINO_GAME
            is CasinoGameTitle -> TITLE
            is CasinoGameTitleSimple -> TITLE_SIMPLE
            is CasinoMoreAction -> MORE_ACTION
            is CasinoProvidersPack -> if (item.isLobby) PROVIDERS_PACK_LOBBY else PROVIDERS_PACK
            is CasinoProvider -> PROVIDER
            is CasinoGamesPackScrollable -> SCROLLABLE_PACK
            is CasinoGamesPackSnapped -> SNAP_PACK
            is CasinoCollectionsPack -> COLLECTIONS_PACK
            is CasinoGameTheme -> COLLECTION
            is CasinoRandomizer -> RANDOMIZER
            is EmptySearchObject -> EMPTY_SEARCH
            is CasinoLoadingPaging, null -> LOADING
        }

    /**
     * Counts the differ's current list, which lags behind setData until the diff is applied.
     */
    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    /**
     * Games take one span of a grid and every other row the whole width; the pagination listener
     * follows this list.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Uses getItemViewType, so a position outside the list maps to LOADING and takes
                // the full width. For example, with spanCount 2, two games share a row while a
                // title fills a whole row.
                override fun getSpanSize(position: Int) = when (getItemViewType(position)) {
                    CASINO_GAME -> 1
                    else -> gridLayoutManager.spanCount
                }
            }
        }
        // The listener is removed again in onDetachedFromRecyclerView, so paging follows only the
        // RecyclerView this adapter is attached to.
        recyclerView.addOnScrollListener(paginationListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(paginationListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * View type ids for this adapter; LOADING is also what loading rows, out-of-range positions
     * and unknown constants end up as.
     */
    companion object {
        const val LOADING = 0
        const val CASINO_GAME = 1
        const val TITLE = 2
        const val TITLE_SIMPLE = 3
        const val MORE_ACTION = 4
        const val PROVIDERS_PACK_LOBBY = 5
        const val PROVIDERS_PACK = 6
        const val PROVIDER = 7
        const val SCROLLABLE_PACK = 8
        const val SNAP_PACK = 9
        const val COLLECTIONS_PACK = 10
        const val COLLECTION = 11
        const val RANDOMIZER = 12
        const val EMPTY_SEARCH = 13
    }
}
