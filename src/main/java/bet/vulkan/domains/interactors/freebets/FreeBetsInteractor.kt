/*
 * Builds the freebet screen state for the signed-in profile. It loads the active freebets and
 * their market names, combines them with a debounced filter and the app language, then pages the
 * freebet matches and patches them with live match updates. Three shared flows drive reloads: one
 * for the filter, one that restarts the match load and one for the next page. Favorite and odd
 * actions go straight to the repository.
 */
package bet.vulkan.domains.interactors.freebets

import bet.core.ELanguages
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.auth.ProfileAuthData
import bet.vulkan.data.repositories.balance.IMyBalanceRepository
import bet.vulkan.data.repositories.freebets.IFreeBetsRepo
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.domains.mappers.betslip.mapToFreebetItem
import bet.vulkan.room.dao.SportDao
import bet.vulkan.room.entity.SportEntity
import bet.vulkan.ui.state.EMainStatus
import bet.vulkan.ui.state.FreeBetState
import data.enums.EFavoriteType
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import web.betting.GetFreebetsQuery
import web.betting.fragment.ApolloFreebet

class FreeBetsInteractor(
    internal val sportDao: SportDao,
    private val repo: IFreeBetsRepo,
    private val balanceRepo: IMyBalanceRepository,
) : IFreeBetsInteractor {
    /**
     * Has no replay, so a filter emitted while nothing collects getMainState is dropped. The
     * initial null filter comes from onStart instead.
     */
    private val currentFreeBet = MutableSharedFlow<FreebetItemData>()
    /**
     * The value is ignored. Any emission restarts the match load for the current freebet data,
     * with a fresh accumulator and paging from offset 0.
     */
    private val updateMatchData = MutableSharedFlow<Boolean>()
    /**
     * Each emitted offset loads one page. flatMapLatest cancels the flow of the previous page.
     */
    private val pagingOffset = MutableSharedFlow<Int>()

    /**
     * markets maps market type ids to the names returned by getMarketTypes. getFreeBets always
     * leaves current null, and the combine in getFreeBetAsFlow fills it with the filter.
     */
    data class FreeBetData(
        val freeBets: List<FreebetItemData>,
        val current: FreebetItemData?,
        val markets: Map<String, String>?,
    )

    /**
     * Emits the freebet the list is currently filtered by
     */
    override suspend fun setNewFreeBetFilter(filter: FreebetItemData) {
        currentFreeBet.emit(filter)
    }

    override fun getMainState(): Flow<FreeBetState> {
        // flatMapLatest cancels the previous state flow whenever the profile changes. Sports are
        // read only when the profile has a country id; otherwise an empty list is passed on.
        return AuthService.getUserData().flatMapLatest { profile ->
            val allSports: List<SportEntity> = profile?.country?.id?.let { countryId ->
                sportDao.getAllSportsExtended(countryId)
            } ?: emptyList()
            val hasSpecialPermission = profile?.hasSpecialPermission ?: false
            when {
                // A null profile also has no permission, so it lands here. The next branch is
                // reached only by a permitted profile whose id is null or empty.
                !hasSpecialPermission -> {
                    flowOf(
                        FreeBetState(
                            status = EMainStatus.ERROR_NO_AUTHORIZED_USER,
                            data = emptyList(),
                        )
                    )
                }

                profile == null || profile.id.isNullOrEmpty() -> {
                    flowOf(
                        FreeBetState(
                            status = EMainStatus.ERROR_NO_AUTHORIZED_USER,
                            data = emptyList(),
                        )
                    )
                }

                else -> {
                    getFreeBetAsFlow(profile, allSports)
                }
            }
        }
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        repo.addToFavorite(matchId = id, favoriteType = status)
    }

    override suspend fun removeFromFavorite(id: String) {
        repo.removeFromFavorite(matchId = id)
    }

    override suspend fun actionOdd(odd: ActionOddWrapper) {
        // Toggles the odd: a selected odd is removed, an unselected one is added.
        if (odd.isSelected()) {
            repo.removeOdd(odd = odd)
        } else {
            repo.addOdd(odd = odd)
        }
    }

    override suspend fun nextLoad(offset: Int) {
        // Adds one to the given offset. For example, nextLoad(0) loads offset 1, because offset 0
        // is already emitted by onStart in getMatchesDetail.
        pagingOffset.emit(offset + 1)
    }

    /**
     * Freebets combined with the selected filter, reloaded on every app language change
     */
    internal fun getFreeBetAsFlow(
        profileData: ProfileAuthData,
        sports: List<SportEntity>
    ): Flow<FreeBetState> {
        // The null from onStart gives combine its first value without waiting for a filter.
        // Filters arriving less than 300 ms apart collapse into the last one.
        val freeBetFilter: Flow<FreebetItemData?> = currentFreeBet
            .onStart<FreebetItemData?> { emit(null) }
            .debounce(300L)
        val appLanguage: Flow<ELanguages> = repo.getAppLAnguage()
        // combine emits only after both sides have emitted. Each language emission calls
        // getFreeBets again, and each combined result restarts the match flow through
        // flatMapLatest.
        return combine(
            freeBetFilter,
            appLanguage.map { getFreeBets() },
        ) { current, freeBetData ->
            freeBetData.copy(current = current)
        }.flatMapLatest { freeBetData ->
            getFreeBetMatchesFlow(freeBetData, profileData, sports)
        }.onStart {
            // Emitted before the combined flows produce anything, so the screen shows LOADING
            // while freebets and the first page load.
            emit(
                FreeBetState(
                    status = EMainStatus.LOADING,
                    data = emptyList(),
                )
            )
        }.catch {
            // The error reaches the collector, so the screen leaves LOADING. The matches flow that
            // listened to updateMatchData has ended with this one, so no reload follows from here.
            emit(FreeBetState.Error(it.message.orEmpty()))
            updateMatchData.emit(true)
        }
    }

    private fun getFreeBetMatchesFlow(
        data: FreeBetData,
        profileData: ProfileAuthData,
        sports: List<SportEntity>
    ): Flow<FreeBetState> {
        // onStart triggers the first load at once, without waiting for an updateMatchData
        // emission.
        return updateMatchData
            .onStart { emit(true) }
            .map { data }
            .flatMapLatest {
                getMatchesDetail(profileData, data, sports)
            }
    }

    private fun getMatchesDetail(
        profileData: ProfileAuthData,
        data: FreeBetData,
        sports: List<SportEntity>
    ): Flow<FreeBetState> {
        // With no active freebets a single successful state with no matches is emitted.
        if (data.freeBets.isEmpty()) {
            // With no active freebets the repository is never asked for matches.
            return flowOf(
                FreeBetState(
                    status = EMainStatus.SUCCESS,
                    data = emptyList(),
                )
            )
        }
        // Matches loaded so far over all pages
        var accumulator: List<IMatchMarker> = mutableListOf()
        // The accumulator lives for one call of this method and grows with every page. For
        // example, pages of 10 and then 5 matches give a state with 15. After each page the second
        // flatMapLatest resubscribes to match updates for the whole accumulated list.
        return pagingOffset
            .onStart { emit(0) }
            .flatMapLatest { offset ->
                repo.getFreeBetMatches(data, profileData, sports, offset)
                    .map { matches: List<IMatchMarker> ->
                        accumulator = accumulator + matches
                        FreeBetState(
                            status = EMainStatus.SUCCESS,
                            data = accumulator,
                        )
                    }
            }
            .flatMapLatest { state ->
                subscribeMatchUpdate(
                    accumulatorItems = { accumulator },
                    accumulatorUpdate = { items -> accumulator = items },
                ).map { items ->
                    state.copy(data = items)
                }
            }
    }

    /**
     * Subscribes to match updates
     */
    private fun subscribeMatchUpdate(
        accumulatorItems: () -> List<IMatchMarker>,
        accumulatorUpdate: (List<IMatchMarker>) -> Unit
    ): Flow<List<IMatchMarker>> {
        // Subscribes only to the IMatchType items in the accumulator at the moment of
        // subscription. Each incoming match is compared with the first item that is deep-equal to
        // it. When updateAndCompare returns true, that list is written back through
        // accumulatorUpdate. The list is emitted on every update, changed or not.
        return accumulatorItems()
            .filterIsInstance<IMatchType>()
            .let { matches: List<IMatchType> ->
                repo.subscribeMatch(matches)
            }.map { match: GGBaseMatchData ->
                val items = accumulatorItems()
                items
                    .find { item ->
                        (item is IMatchType) && item.isDeepEquals(match)
                    }?.let { oldMarker ->
                        if (match.updateAndCompare(oldMarker as IMatchType)) {
                            accumulatorUpdate(items)
                        }
                    }
                items
            }.onStart {
                // Emits the current list first, so a new page shows before any match update
                // arrives.
                emit(accumulatorItems())
            }
    }


    /*
    ----------------------------------------------------------------------------------------------
    ---------                       Service Logic                                      -----------
    ----------------------------------------------------------------------------------------------
    */

    /**
     * Loads the active freebets together with their market types
     */
    private suspend fun getFreeBets(): FreeBetData {
        // Get all active Freebets
        val now: OffsetDateTime = OffsetDateTime.now()
        // A null freebet result is treated as no freebets.
        val freeBets: List<GetFreebetsQuery.Freebet> =
            balanceRepo.getFreeBetData()?.freebets ?: emptyList()
        // expiresAt is parsed as an ISO offset date-time. A parse failure throws, and that
        // exception reaches the catch in getFreeBetAsFlow as an Error state.
        val activeFreeBets: List<ApolloFreebet> = freeBets
            .map { it.apolloFreebet }
            .filter { freeBet: ApolloFreebet ->
                OffsetDateTime.parse(freeBet.expiresAt).isAfter(now)
            }
        if (activeFreeBets.isEmpty()) {
            return FreeBetData(
                freeBets = emptyList(), current = null, markets = emptyMap(),
            )
        }

        //Get All Bet Types
        val allMarketTypes: List<Int> = activeFreeBets.fold(
            initial = mutableListOf<Int>(),
            operation = { list, freeBet ->
                val betTypesByFreeBet: List<Int> = freeBet.betConditions.firstOrNull()
                    ?.apolloBetCondition
                    ?.onBetDetailsConditionAggregate
                    ?.betDetails
                    ?.firstOrNull()
                    ?.conditions
                    ?.firstOrNull()
                    ?.onBetMarketTypeBetDetailsCondition
                    ?.marketTypes
                    ?.map { marketTypeId: String ->
                        marketTypeId.toIntOrNull() ?: 0
                    }?.toList() ?: emptyList()
                list.addAll(elements = betTypesByFreeBet)
                list
            },
        ).toSet().toList()

        // Get Market Types
        val marketTypes: Map<String, String>? = allMarketTypes.takeIf { typeIds ->
            typeIds.isEmpty()
                .not()
        }?.let { markerTypes: List<Int> ->
            balanceRepo.getMarketTypes(marketIds = markerTypes)
        }

        // Market ids are taken only from the first condition of the first bet details of each
        // freebet's first bet condition. A non-numeric id becomes 0, and duplicates are dropped.
        // For example, ["5","x"] and ["5"] give [5, 0]. When no ids are found, markets is null,
        // unlike the empty map of the early return.
        return FreeBetData(
            freeBets = activeFreeBets.map { it.mapToFreebetItem() },
            current = null,
            markets = marketTypes,
        )
    }

}
