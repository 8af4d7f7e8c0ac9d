/*
 * Keeps the sport screen's selections (category, bet filter, tournament, expanded countries,
 * paging offset) in state flows and turns them into SportState streams. getBetsFlow seeds the
 * category and filter, then combines a refresh trigger with the network state. Through
 * transformLatest it restarts the downstream pipeline on every change, so only the newest
 * combination is being collected. Tournament, match and banner pipelines are built by helper flow
 * classes that are handed this interactor. The match and banner pipelines share a Ref holder
 * between their stages so the latest accumulated list carries over from one emission to the next.
 */
package bet.domains.interactors.sport

import android.util.Log
import bet.core.ECountry
import bet.core.ELanguages
import bet.core.asSafeDouble
import bet.core.enums.EBetFilter
import bet.core.network.AppNetworkService
import bet.core_models.OddFormat
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.IMatchMarker
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.mathes.GGMatchLiveData
import bet.data.model.mathes.GGPrematchData
import bet.data.model.mathes.GGTournamentAllFilter
import bet.data.model.mathes.GGTournamentFilterBack
import bet.data.model.mathes.IMatchType
import bet.data.repositories.balance.IMyBalanceRepository
import bet.data.repositories.banners.IBannerRepo
import bet.data.repositories.sport.FilterData
import bet.data.repositories.sport.IBetsRepo
import bet.domains.interactors.userBalanceDataContainer
import bet.room.dao.SportDao
import bet.source.IDeviceCountryProvider
import bet.ui.state.SportState
import bet.ui.state.UserBalanceState
import java.time.OffsetDateTime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * Wraps the bets, banner and balance repositories, the sport DAO and the device-country provider
 * behind IBetsInteractor.
 */
class BetsInteractor(
    internal val repo: IBetsRepo,
    internal val bannerRepo: IBannerRepo,
    private val balanceRepo: IMyBalanceRepository,
    internal val sportDao: SportDao,
    internal val countryProvider: IDeviceCountryProvider,
    ) : IBetsInteractor{

    /**
     * setBetFilter sets this to true and setCategory sets it to false, so it records which of
     * those two calls came last.
     */
    internal var isUserSelectFilter = false

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun getBetsFlow(
        categoryId: String?,
        type: EBetFilter?,
        locale: ELanguages,
        minStake: Double,
    ): Flow<SportState> {
        // A null or empty categoryId, or a null type, leaves the current selection as it is;
        // getBetsFlow does not reset it.
        if (categoryId?.isNotEmpty() == true)
            categorySelect.emit(categoryId)
        if (type != null)
            typeFilter.emit(type)
        // Both sources are state flows that already hold a value, so combine emits at once.
        // transformLatest cancels the running inner pipeline whenever the trigger or the network
        // state changes.
        return combine(triggerUpdateAllData, AppNetworkService.networkState, ::getBetsFlowStatusSelector)
            .transformLatest { status -> getBetsFlowFlatMapLatest(this, status, locale) }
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
        // Stores offset + 1, so nextLoad(0) sets the offset to 1. Because a StateFlow drops equal
        // values, calling it twice with the same offset emits only once.
        pagingOffset.emit(offset + 1)
    }

    override suspend fun selectTournament(tournamentId: String) {
        tournamentSelect.emit(tournamentId)
    }

    override suspend fun selectCountry(country: String) {
        // Works on a copy so the emitted list is a new object with different contents. Mutating
        // the held list in place would change the state without a new emission. The call toggles
        // membership, so ["Spain"] followed by selectCountry("Spain") gives [].
        val list = ArrayList(expandCountries.value)

        if (list.contains(country)) {
            list.remove(country)
        } else {
            list.add(country)
        }
        expandCountries.emit(list)
    }

    private val expandCountries = MutableStateFlow(arrayListOf<String>())

    /**
     * Starts as null so that updateAllData can move it through null→true→false→true. Each call
     * changes the value, and the StateFlow emits every time.
     */
    private val triggerUpdateAllData = MutableStateFlow<Boolean?>(null)

    internal var lastState: SportState.Data? = null
    internal val typeFilter = MutableStateFlow(EBetFilter.ALL)
    internal val categorySelect = MutableStateFlow("")
    private val pagingOffset = MutableStateFlow(0)
    internal val tournamentSelect = MutableStateFlow("")
    internal val betTournament = MutableStateFlow<Pair<String, Boolean>?>(null)

    private val freeBetsAvailableState = MutableStateFlow(false)

    /**
     * Suspends the caller for valueDelay milliseconds before the toggle, so the refresh fires only
     * after that wait.
     */
    internal suspend fun updateAllData(valueDelay: Long) {
        delay(valueDelay)
        // flipping the value forces the combined data flow to emit again
        triggerUpdateAllData.update { it?.not() ?: true }
    }

    override fun getUserBalanceData(): Flow<UserBalanceState> = userBalanceDataContainer

    override fun getBetTournament(): StateFlow<Pair<String, Boolean>?> = betTournament

    override fun getFreeBetsAvailableState(): StateFlow<Boolean> = freeBetsAvailableState

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        repo.addToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        repo.removeFromFavorite(id)
    }


    override suspend fun actionOdd(
        odd: ActionOddWrapper
    ) {
        // Acts as a toggle: an odd that is already selected is removed from the slip, and any
        // other odd is added.
        if (odd.isSelected) {
            repo.removeOdd(odd)
        } else {
            repo.addOdd(odd)
        }
    }

    override fun getAppLanguage(): Flow<ELanguages> = repo.getAppLAnguage()

    /**
     * Carries the inputs of one screen build, or an error message when they could not be produced.
     */
    internal sealed class DateForState() {
        data class Data(
            val category: FilterData,
            val banners: List<ITopBannerMarker>,
            val type: EBetFilter,
            val categorySelected: String,
            val oddFormat: OddFormat
        ) : DateForState()

        data class Error(val message: String?) : DateForState()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    internal suspend fun getTournamentsFlow(data: DateForState.Data): Flow<SportState.Data> {
        // Collapses every country each time a tournament pipeline is built, so expansions do not
        // carry over from the previous category.
        expandCountries.emit(arrayListOf())
        // Re-runs the tournament stage whenever the selected tournament or the set of expanded
        // countries changes; an older run is cancelled.
        return combine(tournamentSelect, expandCountries, TournamentDataCombiner()::invoke)
            .transformLatest { TournamentsFlatMapLatest(this@BetsInteractor, data)(this, it) }
    }

    data class TournamentData(
        val tournamentId: String,
        val countries: List<String>
    )

    internal suspend fun getTournamentListByType(
        data: DateForState.Data, countrySelected: List<String>
    ): Flow<SportState.Data> {
        /**
         * The device country is read once, when the flow is created, and is not re-read on later
         * emissions.
         */
        val country: ECountry = countryProvider.getDeviceCountry()
        return TournamentListByTypeFlow(data, this, countrySelected, country)
    }

    internal suspend fun getTopTournamentsFlow(data: DateForState.Data): Flow<SportState.Data> {
        return TopTournamentsFlow(data, this)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    internal suspend fun getMatchesFlow(
        data: DateForState.Data, tournamentId: String? = ""
    ): Flow<SportState.Data> {
        // Resets paging to the first page before a new match list is built.
        pagingOffset.emit(0)
        val pinnedEvents: MutableList<IMatchType> = mutableListOf()
        val cyberEvents: MutableList<IMatchType> = mutableListOf()

        // With a category selected, esport pinned events are used and kept only if they match that
        // sport id. With no category, the general pinned events are used with no sport check. In
        // both branches live matches pass only under the ALL or LIVE filter, prematch only under
        // ALL or UPCOMING, and ended matches are dropped. A null status counts as not ended.
        if (categorySelect.value != "") {
            bannerRepo.requestESportPinnedEvents().forEach { match ->
                if (match is GGMatchLiveData) {
                    if (match.data.sportId == categorySelect.value && match.data.sportEventStatus?.isEndedMatch() != true && (typeFilter.value == EBetFilter.ALL || typeFilter.value == EBetFilter.LIVE)) {
                        Log.i(TAG, "added_pinned_notorious esport: " + match)
                        cyberEvents.add(match)
                    }
                }
                if (match is GGPrematchData) {
                    if (match.data.sportId == categorySelect.value && match.data.sportEventStatus?.isEndedMatch() != true && (typeFilter.value == EBetFilter.ALL || typeFilter.value == EBetFilter.UPCOMING)) {
                        Log.i(TAG, "added_pinned_notorious esport: " + match)
                        cyberEvents.add(match)
                    }
                }
            }
        } else {
            bannerRepo.requestPinnedEvents().forEach { match ->
                if (match is GGMatchLiveData) {
                    if (match.data.sportEventStatus?.isEndedMatch() != true && (typeFilter.value == EBetFilter.ALL || typeFilter.value == EBetFilter.LIVE)) {
                        Log.i(TAG, "added_pinned_notorious: " + match)

                        pinnedEvents.add(match)
                    }
                }
                if (match is GGPrematchData) {
                    if (match.data.sportEventStatus?.isEndedMatch() != true && (typeFilter.value == EBetFilter.ALL || typeFilter.value == EBetFilter.UPCOMING)) {
                        Log.i(TAG, "added_pinned_notorious: " + match)
                        pinnedEvents.add(match)
                    }
                }
            }
        }
        // shared between the paging and the subscription stages
        val lastList = Ref.ObjectRef<List<IMatchMarker>>()
        // Starts empty; the paging stage and the latest-transform stage read and replace this
        // shared element.
        lastList.element = emptyList()
        val matchesWithOffset: Flow<MatchWithOffset> = MatchesMapFlow(
            pagingOffset,
            tournamentId ?: "",
            this,
            data,
            lastList,
            pinnedEvents,
            cyberEvents
        )
        return MatchesFlow(matchesWithOffset, data, this)
            .transformLatest { with(MatchesLatestFlow(this@BetsInteractor, lastList)) { transform(it) } }
    }

    internal fun getMatches(
        data: DateForState.Data, tournamentId: String?, matches: List<IMatchMarker>
    ): List<IMatchMarker> {
        // Any tournamentId other than "" gets a back-filter item put in front, and this includes
        // null, since null != "". For example, "t1" with matches [m1, m2] gives [back(category),
        // m1, m2].
        return if (tournamentId != "") listOf(
            GGTournamentFilterBack(
                data.categorySelected, ""
            )
        ) + matches
        else matches
    }

    internal fun subscribeMatchUpdate(
        accumulatorItems: () -> List<IMatchMarker>, accumulatorUpdate: (List<IMatchMarker>) -> Unit
    ): Flow<List<IMatchMarker>> {
        // Only IMatchType items are subscribed for updates. onStart first emits the accumulator's
        // current list, so collectors get data before any update arrives.
        val mutableData = accumulatorItems().filterIsInstance<IMatchType>()
        return MatchUpdateFlow(repo.subscribeMatch(
            mutableData
        ), accumulatorItems, accumulatorUpdate)
            .onStart { emit(accumulatorItems()) }
    }

    internal suspend fun subscribeBannerUpdate(banners: List<ITopBannerMarker>): Flow<List<ITopBannerMarker>> {
        // Seeds the holder with the given banners; both the update stage and the start emitter
        // read from it.
        val lastList = Ref.ObjectRef<List<ITopBannerMarker>>()
        lastList.element = banners
        return BannerUpdateFlow(bannerRepo.subscribeBannersFlow(lastList.element), lastList)
            .onStart { BannerAccumulatorEmitter(lastList)(this) }
    }

    internal fun getTournamentForCyberSport(data: DateForState.Data): List<IMatchMarker> {
        // The "all" count adds up every tournament in data.category before the sport filter is
        // applied, while the list that follows holds only the selected sport's tournaments.
        var all =
            data.category.tournaments.sumOf { it.count }
        val cyberTournament: List<IMatchMarker> =
            data.category.tournaments.filter { it.sportId == data.categorySelected }
        return listOf(GGTournamentAllFilter("all", all, true)) + cyberTournament
    }

    internal fun getTournamentForSport(
        data: DateForState.Data,
        countrySelected: List<String>,
        userCountry: ECountry
    ):
            List<IMatchMarker> {
        val tournaments = mutableListOf<IMatchMarker>()

        // Both the countries and the country-less entries are narrowed to the selected sport.
        val countries = data.category.countries.filter { it.sportId == data.categorySelected }
        val emptyCountry = data.category.emptyCountry.filter { it.sportId == data.categorySelected }

        var all = 0

        // Countries are ordered by sortCountry, which takes the sport and the user's country. An
        // expanded country is followed by its tournaments, and a collapsed one appears alone.
        countries.sortCountry(data.categorySelected, userCountry).forEach {
            if (countrySelected.contains(it.name)) {
                tournaments += it.copy(isExpand = true)
                tournaments += it.tournaments
            } else {
                tournaments += it.copy(isExpand = false)
            }
        }
        // Example: expanded country A (count 3), collapsed B (count 2) and one empty-country entry
        // (count 1) give [all(6), A, A's tournaments, B, empty entry].
        all += countries.sumOf { it.count }
        all += emptyCountry.sumOf { it.count }
        return listOf(GGTournamentAllFilter("all", all)) + tournaments + emptyCountry
    }

    companion object {
        private val TAG: String? = BetsInteractor::class.simpleName
    }

    /**
     * The defaults describe a page that is still loading and has no matches yet.
     */
    data class MatchWithOffset(
        val matches: List<IMatchMarker> = emptyList(),
        val pagingStatus: EStatusPagination = EStatusPagination.LOADING
    )

    private suspend fun getFreeBetsAvailable(minStake: Double): Boolean {
        val time = OffsetDateTime.now()
        /**
         * Free bets are available if any entry has not yet expired and has an amount of at least
         * minStake. For example, with minStake 5, an amount of "10" expiring tomorrow gives true.
         * OffsetDateTime.parse throws on an expiresAt that is not ISO-8601, and that exception
         * reaches the caller.
         */
        return balanceRepo.getFreeBetData().filter {
            OffsetDateTime.parse(it.expiresAt).isAfter(time) && it.amount.asSafeDouble() >= minStake
        }.isNotEmpty()
    }

    override suspend fun updateFreeBetsAvailableState(minStake: Double) {
        // Recomputes from the repository on every call; nothing is cached between calls.
        freeBetsAvailableState.value = getFreeBetsAvailable(minStake)
    }

    override suspend fun setFreeBetsAvailableStateUnavailable() {
        // Sets the state to false directly, without querying the balance repository.
        freeBetsAvailableState.value = false
    }

}
