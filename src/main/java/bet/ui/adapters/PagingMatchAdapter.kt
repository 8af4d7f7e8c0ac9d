/*
 * Shows a mixed list of match, tournament, filter, outrider and message rows, choosing each row's
 * layout from the class of the item at that position. Lists pass through an AsyncListDiffer, and
 * the adapter adds one position past the end of that list for a loading row. That position has no
 * item, so it falls to the LOADING type and is never bound. A PaginationScrollListener, added
 * while the adapter is attached, fires paginationEvent with the number of loaded items, and
 * setData feeds it the paging status. Holders report taps by adapter position, and the item is
 * looked up at that moment.
 */
package bet.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import bet.core_models.OddFormat
import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_ui.listeners.pagining.PaginationScrollListener
import bet.data.model.MessageMatch
import bet.data.model.caregories.GGCategoryTournament
import bet.data.model.caregories.GGTopTournament
import bet.data.model.mathes.GGMatchLiveData
import bet.data.model.mathes.GGMatchTournament
import bet.data.model.mathes.GGPrematchData
import bet.data.model.mathes.GGTournamentAllFilter
import bet.data.model.mathes.GGTournamentFilterBack
import bet.data.model.mathes.GGTournamentFilterCountry
import bet.data.model.mathes.GGTournamentFilterDetail
import bet.data.model.mathes.IMatchType
import bet.data.model.outriders.OutriderFilter
import bet.data.model.outriders.OutriderTitle
import bet.data.model.outriders.detail.OutriderDetailTitle
import bet.data.model.outriders.detail.OutridersDetailMarketName
import bet.data.model.outriders.detail.OutridersDetailOdd
import bet.data.model.outriders.detail.OutridersDetailTournament
import bet.data.model.outriders.detail.OutridersManipulateItems
import bet.databinding.ItemPaginationLoadingBinding
import bet.ui.adapters.diffs.MatchDataDiffUtils
import bet.ui.viewholders.LoadingViewHolder
import bet.ui.viewholders.MessageViewHolder
import bet.ui.viewholders.matches.MatchLiveViewHolder
import bet.ui.viewholders.matches.MatchPrematchViewHolder
import bet.ui.viewholders.matches.TopTournamentViewHolder
import bet.ui.viewholders.matches.TournamentFilterAllViewHolder
import bet.ui.viewholders.matches.TournamentFilterBackViewHolder
import bet.ui.viewholders.matches.TournamentFilterCountryViewHolder
import bet.ui.viewholders.matches.TournamentFilterDetailViewHolder
import bet.ui.viewholders.matches.TournamentFilterViewHolder
import bet.ui.viewholders.matches.TournamentViewHolder
import bet.ui.viewholders.outriders.OutridersDefaultOddViewHolder
import bet.ui.viewholders.outriders.OutridersFilterViewHolder
import bet.ui.viewholders.outriders.OutridersMarketNameViewHolder
import bet.ui.viewholders.outriders.OutridersMoreItemViewHolder
import bet.ui.viewholders.outriders.OutridersTitleNavigation
import bet.ui.viewholders.outriders.OutridersTitleViewHolder
import bet.ui.viewholders.outriders.OutridersTournamentViewHolder

/**
 * The paged list of the sports screens: matches (live and upcoming) under their tournament
 * headers, the tournament and country filters, top tournaments, outriders rows and messages.
 * While the pagination state allows a next page, a loading row closes the list and scrolling near
 * the end asks for the page at the current item count.
 */
class PagingMatchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * LOADING is 0. It is also the fallback for a position without an item or with an item of an
     * unknown class.
     */
    companion object {
        private const val LOADING = 0
        private const val LIVE = 1
        private const val PREMATCH = 2
        private const val TOURNAMENT = 3
        private const val TOP_TOURNAMENT = 4
        private const val FILTER = 5
        private const val FILTER_ALL = 6
        private const val FILTER_BACK = 7
        private const val FILTER_COUNTRY = 8
        private const val FILTER_DETAIL = 9
        private const val MESSAGE = 10
        private const val OUTRIDER_FILTER = 11
        private const val OUTRIDER_TITLE = 12
        private const val OUTRIDER_DETAIL_TITLE = 13
        private const val OUTRIDER_TOURNAMENT = 14
        private const val OUTRIDER_MARKET = 15
        private const val OUTRIDER_ODD = 16
        private const val OUTRIDER_MORE = 17
    }

    /**
     * Created on first use, with this adapter receiving its updates. Its currentList never
     * contains the loading row; only getItemCount adds that row.
     */
    private val asyncDiffUtil: AsyncListDiffer<IMatchMarker> by lazy {
        AsyncListDiffer(this, MatchDataDiffUtils())
    }
    /**
     * One listener for the adapter's whole life, added and removed in onAttachedToRecyclerView and
     * onDetachedFromRecyclerView.
     */
    private val paginationListener = PaginationScrollListener()

    private var oddFormat: OddFormat? = null
    /**
     * Given to tournament holders only when they are created. setData replaces the reference, so
     * holders made earlier keep the list they were given.
     */
    private var sportList: List<SportEntity> = emptyList()
    private var scrollKey: String? = null
    /**
     * True while the extra loading position is counted. Each change to it is reported at the
     * position just past currentList.
     */
    private var isLoadingShown = false

    /**
     * Receives the offset of the next page: the number of list items, not counting the loading
     * row.
     */
    private var paginationEvent: ((Int) -> Unit)? = null
    private var scrollTop: (() -> Unit)? = null
    private var clickFavorite: ((String, EFavoriteType, Boolean) -> Unit)? = null
    private var clickOdd: ((ActionOddWrapper) -> Unit)? = null
    private var clickMarket: ((IMatchType) -> Unit)? = null
    private var clickTournament: ((String) -> Unit)? = null
    private var clickTopTournament: ((String) -> Unit)? = null
    private var clickCountry: ((String) -> Unit)? = null
    private var clickFilter: ((String) -> Unit)? = null
    private var clickAll: ((String) -> Unit)? = null
    private var clickMore: ((String) -> Unit)? = null
    private var clickHideAll: ((String) -> Unit)? = null

    init {
        // The size is read when the listener fires, not here. Example: with 20 items shown, the
        // request is for offset 20.
        paginationListener.setNextData { paginationEvent?.invoke(asyncDiffUtil.currentList.size) }
    }

    /**
     * getOrNull gives null instead of throwing for the loading position or a position past the
     * list.
     */
    private fun item(position: Int): IMatchMarker? = asyncDiffUtil.currentList.getOrNull(position)

    /**
     * Runs action only if the item at position exists and is a T. A tap on a position whose item
     * has since changed class is dropped.
     */
    private inline fun <reified T> itemAt(position: Int, action: (T) -> Unit) {
        (item(position) as? T)?.let(action)
    }

    // The favourite flag passed on is the match's current state, so the caller toggles it.
    private fun favorite(position: Int) = itemAt<IMatchType>(position) {
        // Result matches are sent as RESULT and all others as ACTION, keyed by getItemId.
        clickFavorite?.invoke(it.getItemId(), if (it.isResultMatch) EFavoriteType.RESULT else EFavoriteType.ACTION, it.isFavorite)
    }

    override fun getItemViewType(position: Int): Int = when (item(position)) {
        is GGMatchLiveData -> LIVE
        is GGPrematchData -> PREMATCH
        is GGMatchTournament -> TOURNAMENT
        is GGTopTournament -> TOP_TOURNAMENT
        is GGCategoryTournament -> FILTER
        is GGTournamentAllFilter -> FILTER_ALL
        is GGTournamentFilterBack -> FILTER_BACK
        is GGTournamentFilterCountry -> FILTER_COUNTRY
        is GGTournamentFilterDetail -> FILTER_DETAIL
        is MessageMatch -> MESSAGE
        is OutriderFilter -> OUTRIDER_FILTER
        is OutriderTitle -> OUTRIDER_TITLE
        is OutriderDetailTitle -> OUTRIDER_DETAIL_TITLE
        is OutridersDetailTournament -> OUTRIDER_TOURNAMENT
        is OutridersDetailMarketName -> OUTRIDER_MARKET
        is OutridersDetailOdd -> OUTRIDER_ODD
        is OutridersManipulateItems -> OUTRIDER_MORE
        else -> LOADING
    }

    /**
     * Each tap lambda gets a position from its holder and resolves it through itemAt at tap time,
     * so the handler fields can be set after holders exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        LIVE -> MatchLiveViewHolder.create(parent, { p -> itemAt<IMatchType>(p) { clickMarket?.invoke(it) } }, ::favorite) { clickOdd?.invoke(it) }
        PREMATCH -> MatchPrematchViewHolder.create(parent, { p -> itemAt<IMatchType>(p) { clickMarket?.invoke(it) } }, ::favorite) { clickOdd?.invoke(it) }
        // sportList is read here, once per holder creation, not on each bind.
        TOURNAMENT -> TournamentViewHolder.create(parent, sportList) { p -> itemAt<GGMatchTournament>(p) { clickTournament?.invoke(it.slugId) } }
        TOP_TOURNAMENT -> TopTournamentViewHolder.create(parent) { p -> itemAt<GGTopTournament>(p) { clickTopTournament?.invoke(it.slug) } }
        FILTER -> TournamentFilterViewHolder.create(parent) { p -> itemAt<GGCategoryTournament>(p) { clickFilter?.invoke(it.id) } }
        FILTER_ALL -> TournamentFilterAllViewHolder.create(parent) { p -> itemAt<GGTournamentAllFilter>(p) { clickAll?.invoke(it.sportId) } }
        // The back row sends its sportId through clickAll, the same handler the all-row uses.
        FILTER_BACK -> TournamentFilterBackViewHolder.create(parent) { p -> itemAt<GGTournamentFilterBack>(p) { clickAll?.invoke(it.sportId) } }
        // The sports line expands the countries whose name it was given (BetsInteractor.getTournamentForSport).
        FILTER_COUNTRY -> TournamentFilterCountryViewHolder.create(parent) { p -> itemAt<GGTournamentFilterCountry>(p) { clickCountry?.invoke(it.name) } }
        FILTER_DETAIL -> TournamentFilterDetailViewHolder.create(parent) { p -> itemAt<GGTournamentFilterDetail>(p) { clickFilter?.invoke(it.tournamentId) } }
        MESSAGE -> MessageViewHolder.create(parent)
        OUTRIDER_FILTER -> OutridersFilterViewHolder.create(parent) { p -> itemAt<OutriderFilter>(p) { clickFilter?.invoke(it.id) } }
        OUTRIDER_TITLE -> OutridersTitleViewHolder.create(parent)
        // The header of an opened outrider: tapping it selects the same outrider again, which
        // closes it.
        OUTRIDER_DETAIL_TITLE -> OutridersTitleNavigation.create(parent) {
            // Ignores the tapped position and takes the first detail title in the whole list. If
            // several are present, only the first one's id is ever sent.
            asyncDiffUtil.currentList.filterIsInstance<OutriderDetailTitle>().firstOrNull()?.let { clickFilter?.invoke(it.id) }
        }
        // Outrider favourites go out keyed by matchId, with the OUTRIDERS type and the current
        // flag.
        OUTRIDER_TOURNAMENT -> OutridersTournamentViewHolder.create(parent) { p ->
            itemAt<OutridersDetailTournament>(p) { clickFavorite?.invoke(it.matchId, EFavoriteType.OUTRIDERS, it.isFavorite) }
        }
        // These three holders pass their own value straight to the handler, with no item lookup by
        // position.
        OUTRIDER_MARKET -> OutridersMarketNameViewHolder.create(parent) { clickHideAll?.invoke(it) }
        OUTRIDER_ODD -> OutridersDefaultOddViewHolder.create(parent) { clickOdd?.invoke(it) }
        OUTRIDER_MORE -> OutridersMoreItemViewHolder.create(parent) { clickMore?.invoke(it) }
        else -> LoadingViewHolder(ItemPaginationLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns at the loading position, which has no item, so the loading holder is never
        // bound.
        val item = item(position) ?: return
        // While oddFormat is null, every row stays unbound until the first setData.
        val format = oddFormat ?: return
        // The casts hold because each holder type was chosen from the same item class in
        // getItemViewType.
        when (holder) {
            is MatchLiveViewHolder -> holder.bind(item as GGMatchLiveData, format, false)
            is MatchPrematchViewHolder -> holder.bind(item as GGPrematchData, format, false)
            is TournamentViewHolder -> holder.bind(item as GGMatchTournament)
            is TopTournamentViewHolder -> holder.bind(item as GGTopTournament)
            is TournamentFilterViewHolder -> holder.bind(item as GGCategoryTournament)
            is TournamentFilterAllViewHolder -> holder.bind(item as GGTournamentAllFilter)
            is TournamentFilterBackViewHolder -> holder.bind(item as GGTournamentFilterBack)
            is TournamentFilterCountryViewHolder -> holder.bind(item as GGTournamentFilterCountry, false)
            is TournamentFilterDetailViewHolder -> holder.bind(item as GGTournamentFilterDetail)
            is MessageViewHolder -> holder.bind(item as MessageMatch)
            is OutridersFilterViewHolder -> holder.bind(item as OutriderFilter)
            is OutridersTitleViewHolder -> holder.bind(item as OutriderTitle)
            is OutridersTitleNavigation -> holder.bind(item as OutriderDetailTitle)
            is OutridersTournamentViewHolder -> holder.bind(item as OutridersDetailTournament)
            is OutridersMarketNameViewHolder -> holder.bind(item as OutridersDetailMarketName, false)
            is OutridersDefaultOddViewHolder -> holder.bind(item as OutridersDetailOdd, format)
            is OutridersMoreItemViewHolder -> holder.bind(item as OutridersManipulateItems)
        }
    }

    /**
     * Example: 20 items with the loading row shown gives 21, and position 20 is the loading row.
     */
    override fun getItemCount(): Int = asyncDiffUtil.currentList.size + if (isLoadingShown) 1 else 0

    /**
     * Shows [list]; a new [scrollKey] (another sport, filter or search) scrolls back to the top once
     * the list is applied, and [endRefresh] runs then too. A changed odd format rebinds every row.
     */
    fun setData(
        list: List<IMatchMarker>,
        paging: EStatusPagination,
        oddFormat: OddFormat,
        scrollKey: String?,
        listSport: List<SportEntity>,
        endRefresh: () -> Unit = {}
    ) {
        // Both are compared with the stored values before those fields are overwritten.
        val formatChanged = this.oddFormat != oddFormat
        val keyChanged = this.scrollKey != scrollKey
        this.oddFormat = oddFormat
        // The rows drawn take a new format at once: a diff that a newer list replaces never calls back.
        if (formatChanged) notifyItemRangeChanged(0, itemCount)
        this.scrollKey = scrollKey
        sportList = listSport
        // The listener gets the new status before the list is submitted.
        paginationListener.setNewState(paging)
        // An empty list never shows a loading row, even when another page is available.
        val showLoading = paging.nextPageAves && list.isNotEmpty()
        if (showLoading != isLoadingShown) {
            isLoadingShown = showLoading
            // The row sits right after the list currently shown, so its position is the old list's
            // size. The diff that follows keeps it after the new items. Example: 20 old items and
            // a next page available inserts the row at 20.
            if (showLoading) notifyItemInserted(asyncDiffUtil.currentList.size) else notifyItemRemoved(asyncDiffUtil.currentList.size)
        }
        // Scrolling waits for the commit so that it lands on the new rows, not the old ones.
        asyncDiffUtil.submitList(list) {
            if (keyChanged) scrollTop?.invoke()
            endRefresh()
        }
    }

    /**
     * The loading row is removed before the list, while its position is still the old list's size.
     * scrollKey and oddFormat are kept, so a later setData with the same key does not scroll.
     */
    fun clearData() {
        if (isLoadingShown) {
            isLoadingShown = false
            notifyItemRemoved(asyncDiffUtil.currentList.size)
        }
        // submitList(null) empties currentList, which brings getItemCount to 0.
        asyncDiffUtil.submitList(null)
    }

    /**
     * Scrolls without any key change, unlike the scroll in setData.
     */
    fun scrollTopForce() {
        scrollTop?.invoke()
    }

    /**
     * Setters only store their lambdas; taps that come before a setter runs are ignored by the
     * null-safe calls.
     */
    fun scrollTopAction(action: () -> Unit) { scrollTop = action }
    fun setPaginationEvent(action: (Int) -> Unit) { paginationEvent = action }
    fun setClickFavorite(action: (String, EFavoriteType, Boolean) -> Unit) { clickFavorite = action }
    fun setClickOdd(action: (ActionOddWrapper) -> Unit) { clickOdd = action }
    fun setClickMarket(action: (IMatchType) -> Unit) { clickMarket = action }
    fun setClickTournament(action: (String) -> Unit) { clickTournament = action }
    fun setClickTopTournament(action: (String) -> Unit) { clickTopTournament = action }
    fun setClickCountry(action: (String) -> Unit) { clickCountry = action }
    fun setClickFilter(action: (String) -> Unit) { clickFilter = action }
    fun setClickAll(action: (String) -> Unit) { clickAll = action }
    fun setClickMore(action: (String) -> Unit) { clickMore = action }
    fun setClickHideAll(action: (String) -> Unit) { clickHideAll = action }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Pagination requests can only come from scrolling while the adapter is attached.
        recyclerView.addOnScrollListener(paginationListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After removal, a detached RecyclerView no longer triggers paginationEvent.
        recyclerView.removeOnScrollListener(paginationListener)
    }
}
