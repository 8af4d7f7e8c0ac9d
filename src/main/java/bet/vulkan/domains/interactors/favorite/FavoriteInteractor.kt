/*
 * Builds and keeps up to date the state of a favorites screen. getInitState loads outrights,
 * ACTION matches, results, banners, sports and bets from the repositories into a
 * FavoriteState.Data, or returns an Error on failure. Most public methods go through
 * createNewState. For a Loading or Error state it runs a full reload through getInitState; for a
 * Data state it applies a transform, usually createDataState, which re-queries the repositories
 * while keeping the tab, expand and hide lists. The subscribe methods collect repository flows,
 * re-read the current state on each emission, and push rebuilt Data states through the caller's
 * update callback.
 */
package bet.vulkan.domains.interactors.favorite

import bet.core.ELanguages
import bet.core.defaultLanguage
import bet.core.errors.createTextError
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.models.outriders.detail.OutridersDetailTournament
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.banners.IBannerRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.domains.interactors.getUserBalanceDataContainer
import bet.vulkan.domains.mappers.match.collapseMatchByTournament
import bet.vulkan.domains.mappers.match.markAsFavorite
import bet.vulkan.domains.mappers.outriders.collapseItems
import bet.vulkan.room.dao.SportDao
import bet.vulkan.ui.state.UserBalanceState
import bet.vulkan.ui.states.FavoriteState
import bet.vulkan.utils.retryAction

import data.enums.EFavoriteType
import data.enums.OddFormat

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

import room.entity.FavoriteEntity

class FavoriteInteractor(
    private val repo: IFavoriteRepo,
    private val bannerRepo: IBannerRepo,
    private val sportDao: SportDao,
    private val dataSource: DataStoreRepo,
) : IFavoriteInteractor {
    /**
     * Holds whatever repo.getBetTournament returned during the last getInitState. It stays null
     * until then and is exposed read-only by getBetTournament.
     */
    private val betTournament = MutableStateFlow<Pair<String, Boolean>?>(null)

    override suspend fun getInitState(format: OddFormat, locale: ELanguages): FavoriteState {
        return try {
            this.betTournament.value = this.repo.getBetTournament()
            // Each of the first three loads is wrapped in retryAction with a 3000 ms delay
            // argument. The banner load also passes a predicate that flags an empty list, plus a
            // count of 3.
            val outriders = retryAction(delay = 3000L) {
                collapseItems(this.repo.getDataOutriders(false), emptyList(), emptyList())
            }
            val matches = retryAction(delay = 3000L) {
                collapseMatchByTournament(data = this.repo.getData(EFavoriteType.ACTION, offset = 0, isFirst = false))
            }
            val resultEvents = retryAction(delay = 3000L) {
                collapseMatchByTournament(data = this.repo.getData(EFavoriteType.RESULT, offset = 0, isFirst = false))
            }
            val banners = retryAction({ it.isEmpty() }, 3, 3000L) {
                this.bannerRepo.requestBanners(locale = locale)
            }
            // A fresh Data state always starts on the ACTION tab, with empty expand and hide lists
            // and pagination COMPLETE. The counts include only IMatchType or
            // OutridersDetailTournament entries, so other markers produced by collapsing are not
            // counted.
            FavoriteState.Data(
                actionEvents = markAsFavorite(data = matches),
                outriders = outriders,
                resultEvents = resultEvents,
                outridersCount = getCountOutriders(matches = outriders),
                actionCount = getCountMatches(matches = matches),
                resultsCount = getCountMatches(matches = resultEvents),
                state = EFavoriteType.ACTION,
                topData = this.repo.getTopData(),
                expand = listOf(),
                hide = listOf(),
                pagination = EStatusPagination.COMPLETE,
                banners = banners,
                sports = this.sportDao.getAllItems(),
                hasBets = this.repo.getBetsItems().isNotEmpty(),
                format = format,
                locale = locale
            )
        } catch (error: Exception) {
            // No exception type is handled separately here, so every Exception thrown above
            // becomes an Error carrying its text.
            FavoriteState.Error(error.createTextError())
        }
    }

    override suspend fun selectTab(state: FavoriteState, tab: EFavoriteType): FavoriteState {
        // For a Loading or Error state the lambda is skipped. The result is then a fresh initial
        // state on the ACTION tab, not on the requested tab.
        return state.createNewState { it.copy(state = tab) }
    }

    override suspend fun getEvents(state: FavoriteState): FavoriteState {
        return state.createNewState { it.createDataState() }
    }

    override fun getBetTournament(): StateFlow<Pair<String, Boolean>?> =
        this.betTournament

    override suspend fun actionHideOutriders(id: String, state: FavoriteState): FavoriteState {
        // Ids are appended without a duplicate check. createDataState then collapses the outrights
        // again using the grown hide list.
        return state.createNewState { it.copy(hide = it.hide + id).createDataState() }
    }

    override suspend fun createLoadingState(
        tab: EFavoriteType?,
        state: FavoriteState,
    ): FavoriteState {
        // When the state is not Data, createNewState ignores this lambda and runs a full load. So
        // with a null tab a Loading or Error state comes back as Data or Error, not as Loading.
        return if (tab == null) {
            state.createNewState { FavoriteState.Loading(type = it.state) }
        } else {
            FavoriteState.Loading(type = tab)
        }
    }

    override suspend fun actionExpandOutriders(id: String, state: FavoriteState): FavoriteState {
        return state.createNewState { it.copy(expand = it.expand + id).createDataState() }
    }

    override suspend fun actionOdd(odd: ActionOddWrapper) {
        // Toggles the odd: a selected odd is removed and an unselected one is added.
        if (odd.isSelected) {
            this.repo.removeOdd(odd = odd)
        } else {
            this.repo.addOdd(odd = odd)
        }
    }

    override suspend fun removeItem(
        state: FavoriteState,
        id: String,
        update: suspend (FavoriteState) -> Unit,
    ) {
        // Uses the state captured at call time, not a later one. The callback ignores its three
        // arguments and rebuilds from that snapshot. A non-Data state makes this a no-op.
        val dataState = mapStateToDataState { state } ?: return
        this.repo.removeItemFromFavorite(
            id = id,
            callback = { _, _, _ -> update(dataState.createDataState()) }
        )
    }

    /**
     * Rebuilds exactly as getEvents does; isBackground does not change the result.
     */
    override suspend fun refresh(state: FavoriteState, isBackground: Boolean): FavoriteState {
        return state.createNewState { it.createDataState() }
    }

    override suspend fun getFavoriteAsFlow(): Flow<List<FavoriteEntity>> =
        this.repo.getDataAsFlow()

    override suspend fun getOddFormatAsFlow(): Flow<OddFormat> =
        this.repo.getOddFormat()

    override suspend fun paginationData(offset: Int, state: FavoriteState): FavoriteState {
        if (state !is FavoriteState.Data) return state
        // Only the RESULT tab paginates; every other tab returns the state unchanged.
        if (state.state != EFavoriteType.RESULT) return state
        return try {
            // The fetched list replaces resultEvents entirely rather than being appended. If the
            // match count stays the same, pagination is COMPLETE; otherwise it is NEXT. For
            // example, a previous count of 20 and a new count of 25 gives NEXT, and a further
            // fetch that returns 25 again gives COMPLETE.
            val events = this.repo.getData(
                state.state,
                offset = offset + 1,
                isFirst = true
            )
            val newEvents = collapseMatchByTournament(data = events)
            state.copy(
                resultEvents = newEvents,
                resultsCount = getCountMatches(matches = newEvents),
                pagination = if (getCountMatches(matches = newEvents) == state.resultsCount) {
                    EStatusPagination.COMPLETE
                } else {
                    EStatusPagination.NEXT
                }
            )
        } catch (e: CancellationException) {
            state
        } catch (e: Exception) {
            FavoriteState.Error(e.createTextError())
        }
    }

    override suspend fun subscribeUpdates(
        state: suspend () -> FavoriteState,
        update: suspend (FavoriteState) -> Unit,
    ) {
        // The state supplier is called again on each emission, so rebuilds start from the latest
        // state. return@collect skips only that one emission; collection continues.
        this.repo.getBetsItemsFlow().collect {
            val dataState = mapStateToDataState(state) ?: return@collect
            update(dataState.createDataState())
        }
    }

    override fun getUserBalanceData(): Flow<UserBalanceState> =
        getUserBalanceDataContainer()

    override suspend fun subscribeUpdate(
        state: suspend () -> FavoriteState,
        update: suspend (FavoriteState) -> Unit,
    ) {
        val dataState = mapStateToDataState(state) ?: return
        // The subscription covers only the IMatchType events present when this is called, with the
        // tab current at that time. If there are no such events, nothing is collected.
        val events = dataState.actionEvents.filterIsInstance<IMatchType>()
        if (events.isEmpty()) return
        this.repo.newSubscribeMatch(
            matches = events,
            eFavoriteType = dataState.state
        ).collect {
            val current = mapStateToDataState(state) ?: return@collect
            update(current.createDataState())
        }
    }

    override suspend fun subscribeUpdateBanners(
        state: suspend () -> FavoriteState,
        update: suspend (FavoriteState) -> Unit,
    ) {
        val dataState = mapStateToDataState(state) ?: return
        // A null banner list ends the method. The empty catch below swallows upstream errors, so a
        // failing banner flow just stops emitting.
        val banners = dataState.banners.takeIf { it != null } ?: return
        this.bannerRepo.subscribeBannersFlow(
            banners = banners
        ).catch { }.collect { newBanners ->
            val current = mapStateToDataState(state) ?: return@collect
            // Only the banners are replaced; no repository data is reloaded.
            update(current.copy(banners = newBanners))
        }
    }

    //region extension
    private suspend fun mapStateToDataState(state: suspend () -> FavoriteState): FavoriteState.Data? {
        // Invokes the supplier once and keeps the result only if it is a Data state.
        val current = state()
        return if (current is FavoriteState.Data) {
            current
        } else {
            null
        }
    }

    /**
     * ACTION events and outrights are always re-fetched. Results are re-fetched from offset 0 only
     * on the RESULT tab; on other tabs they are kept. Banners are requested again each time,
     * without retryAction.
     */
    private suspend fun FavoriteState.Data.createDataState(): FavoriteState.Data {
        val events =
            collapseMatchByTournament(data = repo.getData(EFavoriteType.ACTION, offset = 0, isFirst = false))
        val outriders = collapseItems(
            data = repo.getDataOutriders(false),
            expand = this.expand,
            hide = this.hide
        )
        val results = if (this.state != EFavoriteType.RESULT) {
            this.resultEvents
        } else {
            collapseMatchByTournament(data = repo.getData(EFavoriteType.RESULT, offset = 0, isFirst = false))
        }
        val resultsCount = getCountMatches(matches = results)
        val banners = bannerRepo.requestBanners(locale = this.locale)
        return this.copy(
            actionEvents = markAsFavorite(data = events),
            outriders = outriders,
            resultEvents = results,
            outridersCount = getCountOutriders(matches = outriders),
            actionCount = getCountMatches(matches = events),
            resultsCount = resultsCount,
            pagination = if (this.state == EFavoriteType.RESULT) {
                // On the RESULT tab this resets results to the first page, so pagination is
                // reopened with NEXT.
                EStatusPagination.NEXT
            } else {
                EStatusPagination.COMPLETE
            },
            banners = banners,
            hasBets = this@FavoriteInteractor.repo.getBetsItems().isNotEmpty()
        )
    }

    // Loading and error states are rebuilt from scratch; data states are passed to newState.
    private suspend fun FavoriteState.createNewState(newState: suspend (FavoriteState.Data) -> FavoriteState): FavoriteState {
        return try {
            when (this) {
                is FavoriteState.Error, is FavoriteState.Loading -> {
                    // A full reload takes the first locale emitted by InitService.localeUpdate,
                    // falling back to defaultLanguage. It also takes the first odd format from the
                    // repository.
                    val localeState =
                        (InitService.localeUpdate.firstOrNull() ?: defaultLanguage)
                    val oddFormat = repo.getOddFormat().first()
                    this@FavoriteInteractor.getInitState(
                        format = oddFormat,
                        locale = localeState
                    )
                }
                is FavoriteState.Data -> newState(this)
            }
        } catch (error: CancellationException) {
            // Cancellation returns the receiver unchanged. Any other exception, including one
            // thrown inside newState, becomes an Error.
            this
        } catch (error: Exception) {
            FavoriteState.Error(error.createTextError())
        }
    }

    /**
     * Counts only IMatchType entries. For example, three matches listed under one tournament
     * marker give a count of 3.
     */
    private fun getCountMatches(matches: List<IMatchMarker>): Int =
        matches.filterIsInstance<IMatchType>().size

    private fun getCountOutriders(matches: List<IMatchMarker>): Int =
        matches.filterIsInstance<OutridersDetailTournament>().size
    //endregion
}
