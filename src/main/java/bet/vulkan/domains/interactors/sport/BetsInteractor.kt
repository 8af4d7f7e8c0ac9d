/*
 * Builds the sports screen's state stream from the repository filter data, top banners, the
 * selected filter type, the selected category and the odd format, and reloads it when connectivity
 * changes or a retry toggles the update trigger. Public setters push user choices into private
 * MutableStateFlow fields, and these fields are combined inside getBetsFlow. The chosen type
 * decides whether a top-tournament list, a tournament and country tree, or a paged match list is
 * emitted. Banners and individual matches are then patched in place from repository subscriptions.
 */
package bet.vulkan.domains.interactors.sport

import bet.core.ECountry
import bet.core.ELanguages
import bet.core.network.AppNetworkService
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.source.IDeviceCountryProvider
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.model.mathes.GGTournamentFilterBack
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.banners.ITopBannerMarker
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.repositories.banners.IBannerRepo
import bet.vulkan.data.repositories.sport.FilterData
import bet.vulkan.data.repositories.sport.IBetsRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.domains.interactors.getUserBalanceDataContainer
import bet.vulkan.domains.mappers.match.checkContainsNewMatches
import bet.vulkan.room.dao.SportDao
import bet.vulkan.ui.state.SportState
import bet.vulkan.ui.state.UserBalanceState

import data.enums.EFavoriteType
import data.enums.OddFormat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Every user action lands in one of the StateFlow fields below, so getBetsFlow must be collected
 * for the setters to have any visible effect.
 */
class BetsInteractor(
    private val repo: IBetsRepo,
    private val bannerRepo: IBannerRepo,
    private val sportDao: SportDao,
    private val countryProvider: IDeviceCountryProvider
) : IBetsInteractor {

    companion object{
        private val TAG = BetsInteractor::class.simpleName
    }

    /**
     * Set to true by setBetFilter and back to false by setCategory.
     */
    private var isUserSelectFilter = false

    /**
     * StateFlow drops a value equal to the current one, so emitting the filter that is already
     * selected triggers no reload.
     */
    private val typeFilter = MutableStateFlow(EBetFilter.ALL)
    /**
     * An empty string means no category is selected, and getBetsFlow then falls back to its cached
     * filter data.
     */
    private val categorySelect = MutableStateFlow("")
    /**
     * Holds the page offset: getMatchesFlow resets it to 0 and nextLoad moves it forward, each new
     * value fetching one page.
     */
    private val pagingOffset = MutableStateFlow(0)
    private val tournamentSelect = MutableStateFlow("")
    /**
     * Names of the countries whose tournaments are shown expanded, toggled by selectCountry.
     */
    private val expandCountries = MutableStateFlow(arrayListOf<String>())
    /**
     * Starts as null and only exists to be flipped by updateAllData, which restarts the whole
     * pipeline.
     */
    private val triggerUpdateAllData = MutableStateFlow<Boolean?>(null)
    /**
     * Loaded from the repository once per getBetsFlow call and exposed read-only through
     * getBetTournament.
     */
    private val betTournament = MutableStateFlow<Pair<String, Boolean>?>(null)

    private data class TournamentData(
        val tournamentId: String,
        val countries: List<String>,
    )

    private data class MatchWithOffset(
        val matches: List<IMatchMarker> = emptyList(),
        val pagingStatus: EStatusPagination = EStatusPagination.LOADING,
    )

    private sealed class DateForState {
        data class Data(
            val category: FilterData,
            val banners: List<ITopBannerMarker>,
            val type: EBetFilter,
            val categorySelected: String,
            val oddFormat: OddFormat,
        ) : DateForState()

        data class Error(val message: String?) : DateForState()
    }

    override suspend fun getBetsFlow(
        categoryId: String?,
        type: EBetFilter?,
        locale: ELanguages?
    ): Flow<SportState> {
        // A null or empty categoryId keeps the current selection, and a null type keeps the
        // current filter.
        categoryId?.let { if (it.isNotEmpty()) categorySelect.emit(it) }
        type?.let { typeFilter.emit(type) }

        // Last non-empty category data, reused while no category is selected
        var filterCategoryForBack: FilterData? = null
        betTournament.value = repo.getBetTournament()

        // flatMapLatest cancels the previous inner pipeline whenever connectivity changes or the
        // trigger flips, so only one reload is active at a time.
        return combine(triggerUpdateAllData, AppNetworkService.networkState) { _, isConnected ->
            isConnected
        }.flatMapLatest { isConnected ->
            if (!isConnected) {
                // While offline, a single Error is emitted, and its retry flips the trigger
                // immediately with no delay.
                return@flatMapLatest flowOf<SportState>(
                    SportState.Error(
                        message = "No internet connection",
                        onRetry = { },
                        retryAction = { updateAllData(0L) }
                    )
                )
            }

            // Any of these five sources emitting rebuilds the state and, through the flatMapLatest
            // below, restarts the chosen content flow.
            combine(
                repo.getFilterData(locale),
                bannerRepo.getTopBanners(locale),
                typeFilter,
                categorySelect,
                repo.getOddFormat()
            ) { categoryTournament, banners, type, categorySelected, oddFormat ->
                if (categoryTournament.tournaments.isNotEmpty()) {
                    filterCategoryForBack = categoryTournament
                }
                val categoryForBack = filterCategoryForBack
                // With no category selected, the last filter data that had tournaments is used
                // instead of the current one, so an emission with an empty tournament list does
                // not blank the screen.
                val state: DateForState = if (categorySelected.isEmpty() && categoryForBack != null) {
                    DateForState.Data(
                        categoryForBack,
                        banners,
                        type,
                        categorySelected,
                        oddFormat
                    )
                } else {
                    DateForState.Data(categoryTournament, banners, type, categorySelected, oddFormat)
                }
                state
            }.flatMapLatest {
                when (it) {
                    is DateForState.Data -> {
                        // TOP shows top tournaments and LIVE shows the country and tournament
                        // tree, but only when EBetFilter.isTournaments accepts the type and
                        // category; every other case shows matches.
                        val tournamentsFlow =
                            if (EBetFilter.isTournaments(it.type, it.categorySelected)) {
                                when (it.type) {
                                    EBetFilter.TOP -> getTopTournamentsFlow(it)
                                    EBetFilter.LIVE -> getTournamentsFlow(it)
                                    else -> getMatchesFlow(it)
                                }
                            } else {
                                getMatchesFlow(it)
                            }

                        // The banner flow starts with the banners already in the state and then
                        // follows repository updates.
                        val bannerFlow = it.banners.subscribeBannerUpdate()
                        // Each content state has its banners replaced by the latest banner list,
                        // so a banner update alone re-emits the content.
                        val sportFlow: Flow<SportState> = tournamentsFlow.combine(bannerFlow) { state, banners ->
                            state.copy(banners = banners)
                        }
                        // Loading is emitted first on every rebuild, before any content arrives.
                        sportFlow.onStart { emit(SportState.Loading) }
                    }

                    is DateForState.Error -> {
                        flowOf<SportState>(
                            SportState.Error(
                                message = it.message,
                                onRetry = { },
                                retryAction = { updateAllData(500) }
                            )
                        )
                    }
                }
            }
        }
    }

    override suspend fun setBetFilter(type: EBetFilter) {
        isUserSelectFilter = true
        typeFilter.emit(type)
    }

    override suspend fun setCategory(categoryId: String) {
        isUserSelectFilter = false
        categorySelect.emit(categoryId)
    }

    override suspend fun nextLoad(offset: Int) {
        // The offset emitted is one past the argument, e.g. nextLoad(0) stores 1; passing the
        // current value minus one emits an equal value, which StateFlow ignores.
        pagingOffset.emit(offset + 1)
    }

    override suspend fun selectTournament(tournamentId: String) {
        tournamentSelect.emit(tournamentId)
    }

    override suspend fun selectCountry(country: String) {
        // A country name is toggled: ["A"] with "A" gives [], and [] with "B" gives ["B"].
        val selectData = expandCountries.value.toMutableList()
        if (selectData.contains(country)) selectData.remove(country)
        else selectData.add(country)
        // A new ArrayList is emitted because StateFlow compares by equals, and an in-place change
        // to the held list would make the old and new values equal, so the change would be
        // dropped.
        expandCountries.emit(ArrayList(selectData))
    }

    private suspend fun updateAllData(valueDelay: Long) {
        delay(valueDelay)
        // The trigger alternates: null becomes true, then false, then true, so every call stores a
        // value different from the current one and forces a re-emission.
        triggerUpdateAllData.update { it?.not() ?: true }
    }

    override fun getUserBalanceData(): Flow<UserBalanceState> {
        return getUserBalanceDataContainer()
    }

    override fun getBetTournament(): StateFlow<Pair<String, Boolean>?> {
        return betTournament
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        repo.addToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        repo.removeFromFavorite(id)
    }

    override suspend fun actionOdd(odd: ActionOddWrapper) {
        // An odd that is already selected is removed from the slip, and any other odd is added.
        if (odd.isSelected) repo.removeOdd(odd) else repo.addOdd(odd)
    }

    override fun getAppLanguage(): Flow<ELanguages> {
        return repo.getAppLAnguage()
    }

    private suspend fun getTournamentsFlow(
        data: DateForState.Data
    ): Flow<SportState.Data> {
        // Both selections are cleared before subscribing, so entering the tournament view always
        // starts at the unexpanded list.
        tournamentSelect.emit("")
        expandCountries.emit(arrayListOf())
        return combine(tournamentSelect, expandCountries) { tournament, country ->
            TournamentData(tournament, country)
        }.flatMapLatest {
            // A selected tournament switches the view to its matches, and clearing the selection
            // returns to the country list with the current expansions.
            if (it.tournamentId.isNotEmpty()) {
                getMatchesFlow(data, it.tournamentId)
            } else {
                getTournamentListByType(data, it.countries)
            }
        }
    }

    private suspend fun getTournamentListByType(
        data: DateForState.Data,
        countrySelected: List<String>
    ): Flow<SportState.Data> {
        // The device country is read once when the flow is built, while the list itself is
        // computed on each collection.
        val country = countryProvider.getDeviceCountry()

        return flow {
            // Filter data with no countries takes the cyber sport path, which filters tournaments
            // directly by sport.
            val tournaments = if (data.category.countries.isEmpty()) {
                getTournamentForCyberSport(data)
            } else {
                getTournamentForSport(data, countrySelected, country)
            }
            emit(
                SportState.Data(
                    banners = data.banners,
                    items = tournaments,
                    type = data.type,
                    oddFormat = data.oddFormat
                )
            )
        }
    }

    private suspend fun getTopTournamentsFlow(
        data: DateForState.Data
    ): Flow<SportState.Data> {
        return flow {
            // The top tournaments are fetched once per collection and are not refreshed by any
            // later update.
            val topTournaments = repo.getTopTournaments(data.categorySelected)
            emit(
                SportState.Data(
                    banners = data.banners,
                    items = topTournaments,
                    type = data.type,
                    oddFormat = data.oddFormat
                )
            )
        }
    }

    private suspend fun getMatchesFlow(
        data: DateForState.Data,
        tournamentId: String = ""
    ): Flow<SportState.Data> {
        // Resetting to 0 makes the first page load from the start; if the offset is already 0, the
        // StateFlow still hands the current value to the new collector.
        pagingOffset.emit(0)

        // Shared state between the page loader and the update subscription: each page overwrites
        // it, and each match update rewrites it.
        var matchList = listOf<IMatchMarker>()

        val matchesFlow: Flow<MatchWithOffset> = pagingOffset.map { offset ->
            val matches = repo.getMatches(data.categorySelected, tournamentId, data.type, offset)
            // Pagination continues only while the page brought matches not seen before
            val pagingStatus = if (matches.isNotEmpty() && !checkContainsNewMatches(matchList, matches))
                // NEXT is used only when the page is non-empty and checkContainsNewMatches returns
                // false for the previous list and this page; otherwise the status is COMPLETE.
                EStatusPagination.NEXT
            else
                EStatusPagination.COMPLETE
            // The list is replaced by the newest page rather than appended to, and it is assigned
            // before the flatMapLatest below subscribes, so the subscription covers this page.
            matchList = getMatches(data, tournamentId, matches)
            MatchWithOffset(matchList, pagingStatus)
        }

        return matchesFlow.map { matchWithOffset ->
            SportState.Data(
                banners = data.banners,
                items = matchWithOffset.matches,
                type = data.type,
                oddFormat = data.oddFormat,
                pagingStatus = matchWithOffset.pagingStatus
            )
        }.flatMapLatest { sportData ->
            subscribeMatchUpdate(
                accumulatorItems = { matchList },
                accumulatorUpdate = { newList -> matchList = newList }
            ).map { items -> sportData.copy(items = items) }
        }
    }

    private fun getMatches(
        data: DateForState.Data,
        tournamentId: String,
        matches: List<IMatchMarker>
    ): List<IMatchMarker> {
        return if (tournamentId != "") {
            // With a tournament chosen, a back item for the current category is placed first; e.g.
            // three matches become four items.
            listOf(GGTournamentFilterBack(data.categorySelected, "")) + matches
        } else {
            matches
        }
    }

    private fun subscribeMatchUpdate(
        accumulatorItems: () -> List<IMatchMarker>,
        accumulatorUpdate: (List<IMatchMarker>) -> Unit
    ): Flow<List<IMatchMarker>> {
        // The subscription list is captured once, from only the IMatchType items, so items added
        // later are not subscribed until this flow restarts.
        val listForSubscribe = accumulatorItems().filterIsInstance<IMatchType>()
        // Each incoming match replaces the item with the same id in the current list, and the
        // result is written back so later updates build on it.
        return repo.subscribeMatch(listForSubscribe).map { updatedMatch ->
            val items = accumulatorItems().map { item ->
                if (item is IMatchType && item.id == updatedMatch.id) updatedMatch else item
            }
            accumulatorUpdate(items)
            items
        }.onStart {
            // The current list is emitted before any update, so the page shows at once instead of
            // waiting for the first match change.
            emit(accumulatorItems())
        }
    }

    private suspend fun List<ITopBannerMarker>.subscribeBannerUpdate(): Flow<List<ITopBannerMarker>> {
        // The latest banner list is kept in the closure, and onStart emits the initial list before
        // any update arrives.
        var data = this
        return bannerRepo.subscribeBannersFlow(data).map { updateBanners ->
            data = updateBanners
            data
        }.onStart {
            emit(data)
        }
    }

    private fun getTournamentForCyberSport(data: DateForState.Data): List<IMatchMarker> {
        // Only the tournaments whose sportId equals the selected category id are kept.
        return data.category.tournaments.filter { it.sportId == data.categorySelected }
    }

    private fun getTournamentForSport(
        data: DateForState.Data,
        countrySelected: List<String>,
        userCountry: ECountry
    ): List<IMatchMarker> {
        val tournamentList = mutableListOf<IMatchMarker>()

        val tournamentsCountry = data.category.countries
            .filter { it.sportId == data.categorySelected }

        val dataFull = data.category.emptyCountry
            .filter { it.sportId == data.categorySelected }

        // An expanded country contributes its row marked selected, followed by its tournaments; a
        // collapsed country contributes only its row. E.g. countries A and B with ["B"] selected
        // give A, B, then B's tournaments.
        tournamentsCountry.sortCountry(data.categorySelected, userCountry)
            .forEach { countryMarker ->
                when (countrySelected.any { it == countryMarker.name }) {
                    true -> {
                        tournamentList.add(countryMarker.copy(isSelected = true))
                        tournamentList.addAll(countryMarker.tournaments)
                    }
                    false -> {
                        tournamentList.add(countryMarker.copy(isSelected = false))
                    }
                }
            }

        // Entries without a country for the selected sport are always appended after the country
        // rows.
        return tournamentList + dataFull
    }
}
