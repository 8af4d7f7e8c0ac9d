/*
 * Turns the repository's favorite data into a stream of FavoriteState for the screen and applies
 * user actions back to that state. getFavoriteStateFlow reruns LoadFavoriteStateOnTab whenever the
 * selected tab changes or the refreshAll flag is flipped. The shared offset, expand and hide
 * fields sit beside that pipeline for paging and outrider display. Each mutating call does one of
 * three things: it returns a new Data copy, it pushes one through an update callback, or it falls
 * back to refresh when the current state is not Data.
 */
package bet.domains.interactors.favorite

import bet.core.ELanguages
import bet.core_models.OddFormat
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.IMatchMarker
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.mathes.GGMatchTournament
import bet.data.model.mathes.IMatchType
import bet.data.model.outriders.detail.OutridersDetailTournament
import bet.data.repositories.favorite.IFavoriteRepo
import bet.domains.interactors.userBalanceDataContainer
import bet.domains.interactors.sport.addOrRemoveItem
import bet.domains.mappers.match.collapseMatchByTournament
import bet.room.dao.SportDao
import bet.ui.state.FavoriteState
import bet.ui.state.UserBalanceState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class FavoriteInteractor(
    internal val repo: IFavoriteRepo,
    internal val sportDao: SportDao
) : IFavoriteInteractor {

    internal var offset: Int = 0

    /**
     * Starts as null and is exposed to callers as a read-only StateFlow through the interface.
     */
    override val betTournament = MutableStateFlow<Pair<String, Boolean>?>(null)

    private val tabStateFlow: MutableStateFlow<EFavoriteType> =
        MutableStateFlow(EFavoriteType.ACTION)

    /**
     * Only changes to this flag matter, not its value: each toggle makes combine emit the current
     * tab again and so reloads it.
     */
    private val refreshAll = MutableStateFlow(false)

    override suspend fun getFavoriteStateFlow(
        locale: ELanguages
    ): Flow<FavoriteState> {
        // transformLatest cancels a load that is still running as soon as a newer tab or refresh
        // arrives; because retry returns true after a 500 ms refresh, failures are retried with no
        // limit.
        return combine(
            refreshAll,
            tabStateFlow
        ) { _, tab ->
            tab
        }.transformLatest<EFavoriteType, Any?> { tab ->
            LoadFavoriteStateOnTab(this@FavoriteInteractor, locale).invoke(this, tab)
        }.map { it as FavoriteState }.retry {
            // On any upstream error the tab and offset are re-emitted after 500 ms, which restarts
            // the repo flow through flatMapLatest; the upstream is then collected again, so the
            // flow returned here keeps running.
            refresh(500)
            true
        }
    }

    /**
     * The offset goes back to zero so that a newly selected tab loads from its first page.
     */
    override fun selectTab(tab: EFavoriteType) {
        tabStateFlow.value = tab
        offset = 0
    }

    /**
     * Flipped rather than set, so that every expand or hide action is a distinct value that this
     * StateFlow will emit.
     */
    internal val updateEvents = MutableStateFlow<Boolean>(false)
    internal var expand: List<String> = emptyList()
    internal var hide: List<String> = emptyList()

    /**
     * Toggles id in expand through addOrRemoveItem only for Data state; the state itself is always
     * returned unchanged.
     */
    override suspend fun actionExpandOutriders(id: String, state: FavoriteState): FavoriteState {
        if (state is FavoriteState.Data) {
            expand = expand.addOrRemoveItem(id)
            updateEvents.value = !updateEvents.value
        }
        return state
    }

    override suspend fun actionHideOutriders(id: String, state: FavoriteState): FavoriteState {
        if (state is FavoriteState.Data) {
            hide = hide.addOrRemoveItem(id)
            updateEvents.value = !updateEvents.value
        }
        return state
    }

    /**
     * isSelected decides the direction: a selected odd is removed and an unselected one is added.
     */
    override suspend fun actionOdd(odd: ActionOddWrapper) {
        if (odd.isSelected) {
            repo.removeOdd(odd)
        } else {
            repo.addOdd(odd)
        }
    }

    override suspend fun removeItem(
        state: FavoriteState,
        id: String,
        update: suspend (FavoriteState) -> Unit
    ) {
        // Non-Data states end the call without touching the repository or calling update.
        val data = mapStateToDataState { state } ?: return
        // The tab is read before removal so the callback knows which count to recompute: on ACTION
        // only matchesCount changes, on RESULT only resultsCount changes, and outridersCount is
        // always recounted.
        val type = data.state
        repo.removeItemFromFavorite(
            id = id,
            action = { actionEvents, outridersEvents, resultEvents ->
                update(
                    data.copy(
                        actionEvents = actionEvents,
                        outridersEvents = outridersEvents,
                        resultEvents = resultEvents,
                        matchesCount = if (type == EFavoriteType.ACTION) actionEvents.getCountMatches() else data.matchesCount,
                        resultsCount = if (type == EFavoriteType.RESULT) resultEvents.getCountMatches() else data.resultsCount,
                        outridersCount = outridersEvents.getCountOutriders()
                    )
                )
            }
        )
    }

    override suspend fun updateItems(
        state: FavoriteState,
        update: List<FavoriteEntity>
    ): FavoriteState? {
        val eventIds = update.map { it.eventId }
        when (state) {
            is FavoriteState.Data -> {
                // Tournament header rows are dropped, so only item rows take part in the id
                // comparison; the kept rows are regrouped later by collapseMatchByTournament.
                val actionList = state.actionEvents.filterNot { item -> item is GGMatchTournament }
                val resultList = state.resultEvents.filterNot { item -> item is GGMatchTournament }
                // Example: if the shown ids are a and b and the update ids are a, b and c,
                // containsAll passes and a full reload starts; if the update ids are only a, b is
                // dropped locally and the copy is returned.
                val currentList = actionList + resultList + state.outridersEvents
                // Nothing shown was removed: reload everything; otherwise drop removed items locally
                if (eventIds.containsAll(currentList.map { item -> item.getItemId() })) {
                    refresh(0)
                } else {
                    // The counts come from the update list itself, not from the filtered rows, so
                    // every entry of each type in update counts, whether shown or not.
                    return state.copy(
                        actionEvents = actionList.filter { item -> eventIds.contains(item.getItemId()) }
                            .collapseMatchByTournament(),
                        outridersEvents = state.outridersEvents.filter { item -> eventIds.contains(item.getItemId()) },
                        resultEvents = resultList.filter { item -> eventIds.contains(item.getItemId()) }
                            .collapseMatchByTournament(),
                        matchesCount = update.count { item -> item.type == EFavoriteType.ACTION },
                        resultsCount = update.count { item -> item.type == EFavoriteType.RESULT },
                        outridersCount = update.count { item -> item.type === EFavoriteType.OUTRIDERS }
                    )
                }
            }
            else -> refresh(0)
        }
        // Reached only after a refresh; null means no local copy was built and the new state will
        // come through the favorite state flow.
        return null
    }

    override suspend fun refresh(delay: Long) {
        // delay(0), as used by refresh(0), returns without waiting.
        delay(delay)
        // Flipping guarantees a new value, because assigning the same value to a StateFlow would
        // emit nothing.
        refreshAll.value = !refreshAll.value
    }

    override suspend fun getFavoriteAsFlow(): Flow<List<FavoriteEntity>> {
        return repo.getDataAsFlow()
    }

    override suspend fun getOddFormatAsFlow(): Flow<OddFormat> {
        return repo.getOddFormat()
    }

    /**
     * Unlike refresh, this flips refreshAll at once without suspending; the offset is set first so
     * it is already in place when the reload is triggered.
     */
    override fun paginationData(offset: Int) {
        this.offset = offset
        refreshAll.value = !refreshAll.value
    }


    override suspend fun subscribeUpdates(
        state: suspend () -> FavoriteState,
        update: suspend (FavoriteState) -> Unit
    ) {
        val itemsFlow = repo.getBetsItemsFlow()
        // Suspends for as long as the bets items flow runs; on each emission the state is re-read
        // and republished unchanged if it is Data, or a reload is forced otherwise.
        itemsFlow.collect {
            when (val current = state()) {
                is FavoriteState.Data -> update(current)
                else -> refresh(0)
            }
        }
    }

    override val userBalanceData: Flow<UserBalanceState>
        get() = userBalanceDataContainer

    override suspend fun subscribeUpdate(
        state: suspend () -> FavoriteState,
        update: suspend (FavoriteState) -> Unit
    ) {
        // Nothing is subscribed unless the state is Data and its action list holds at least one
        // IMatchType item.
        val stateResult = mapStateToDataState(state) ?: return
        val actionMatchList = stateResult.actionEvents.filterIsInstance<IMatchType>()
        if (actionMatchList.isEmpty()) return
        repo.newSubscribeMatch(actionMatchList, stateResult.state).collect {
            // The state is re-read on each emission; return@collect skips only that emission when
            // the state is no longer Data, and collection continues.
            val current = mapStateToDataState(state) ?: return@collect
            update(current)
        }
    }

    /**
     * A safe cast, so any other FavoriteState yields null.
     */
    private suspend fun mapStateToDataState(state: suspend () -> FavoriteState): FavoriteState.Data? {
        return state() as? FavoriteState.Data
    }

    /**
     * Counts only IMatchType entries; marker types that are not IMatchType are not counted.
     */
    internal fun List<IMatchMarker>.getCountMatches(): Int {
        return this.filterIsInstance<IMatchType>().size
    }

    internal fun List<IMatchMarker>.getCountOutriders(): Int {
        return this.filterIsInstance<OutridersDetailTournament>().size
    }
}
