package bet.domains.interactors.freebets

import bet.core_models.auth.ProfileAuthData
import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.bets.FreebetItemData
import bet.data.model.mathes.IMatchType
import bet.data.repositories.balance.IMyBalanceRepository
import bet.data.repositories.freebets.IFreeBetsRepo
import bet.domains.mappers.betslip.mapToFreebetItem
import bet.room.dao.SportDao
import bet.source.auth.AuthStateManager
import bet.ui.state.FreeBetState
import java.time.OffsetDateTime
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import web.betting.fragment.ApolloFreebet

class FreeBetsInteractor(
    private val sportDao: SportDao,
    private val repo: IFreeBetsRepo,
    private val balanceRepo: IMyBalanceRepository,
) : IFreeBetsInteractor {

    data class FreeBetData(
        val freeBets: List<FreebetItemData>,
        val current: FreebetItemData?,
        val markets: Map<String, String>?,
    )

    /**
     * These shared flows have no replay, so values emitted before a collector subscribes are lost.
     */
    private val currentFreeBet = MutableSharedFlow<FreebetItemData?>()
    private val updateMatchData = MutableSharedFlow<Boolean>()
    private val pagingOffset = MutableSharedFlow<Int>()

    override suspend fun setNewFreeBetFilter(filter: FreebetItemData) {
        currentFreeBet.emit(filter)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getMainState(): Flow<FreeBetState> {
        return AuthStateManager.userData.flatMapLatest { profile ->
            sportDao.getAllSports()
                .flatMapLatest { sports -> getFreeBetAsFlow(profile, sports) }
        }
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        repo.addToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        repo.removeFromFavorite(id)
    }

    override suspend fun actionOdd(odd: ActionOddWrapper) {
        if (odd.isSelected) repo.removeOdd(odd)
        else repo.addOdd(odd)
    }

    override suspend fun nextLoad(offset: Int) {
        // The offset is advanced by one before it is emitted, so a caller passes the last loaded
        // offset, for example 2 gives 3.
        pagingOffset.emit(offset.inc())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getFreeBetAsFlow(
        profileData: ProfileAuthData?,
        sports: List<SportEntity>,
    ): Flow<FreeBetState> {
        return currentFreeBet
            .onStart {
                // Emitting null first shows all free bets before any filter is chosen; a later
                // filter cancels the running chain through flatMapLatest.
                emit(null)
            }
            .flatMapLatest { data ->
                // Free bets are reloaded whenever the app language changes
                repo.getAppLAnguage()
                    .map {
                        getFreeBets().copy(current = data)
                    }
                    .flatMapLatest { freeBetData ->
                        getFreeBetMatchesFlow(freeBetData, profileData, sports)
                    }
                    .catch {
                        // Errors are only printed here, so the inner flow ends without emitting a
                        // state, and the outer flow stays alive for the next filter.
                        it.printStackTrace()
                    }
            }
            .onStart {
                // Loading is emitted before any data, so the screen shows a spinner until the
                // first matches arrive.
                emit(
                    FreeBetState(
                        isLoading = true,
                    )
                )
            }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getFreeBetMatchesFlow(
        data: FreeBetData,
        profileData: ProfileAuthData?,
        sports: List<SportEntity>,
    ): Flow<FreeBetState> {
        // Emitting true first makes matches load at once; any later value on updateMatchData
        // reloads them for the same free bet data.
        return updateMatchData
            .onStart { emit(true) }
            .map { data }
            .flatMapLatest { freeBetData ->
                getMatchesDetail(profileData, freeBetData, sports)
            }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getMatchesDetail(
        profileData: ProfileAuthData?,
        data: FreeBetData,
        sports: List<SportEntity>,
    ): Flow<FreeBetState> {
        // With no active free bets no matches are requested and this branch emits nothing, leaving
        // the loading state as the last value.
        if (data.freeBets.isEmpty()) return emptyFlow()
        var accumulatorData = emptyList<IMatchMarker>()
        // The accumulated list is shared by paging and live updates; each offset appends a page,
        // and every match update replaces its item in place, so later pages keep earlier results.
        return pagingOffset
            .onStart { emit(0) }
            .map { offset ->
                accumulatorData = accumulatorData + repo.getMatches(data.freeBets, offset, sports)
                FreeBetState(
                    freeBets = data.freeBets,
                    current = data.current,
                    markets = data.markets,
                    profileData = profileData,
                    matches = accumulatorData,
                )
            }
            .flatMapLatest { state ->
                subscribeMatchUpdate(
                    { accumulatorData },
                    { accumulatorData = it },
                ).map { matches -> state.copy(matches = matches) }
            }
    }

    private fun subscribeMatchUpdate(
        accumulatorItems: () -> List<IMatchMarker>,
        accumulatorUpdate: (List<IMatchMarker>) -> Unit,
    ): Flow<List<IMatchMarker>> {
        return repo
            .subscribeMatch(accumulatorItems().filterIsInstance<IMatchType>())
            .map { match ->
                accumulatorUpdate.invoke(
                    accumulatorItems().map { oldAcumulator ->
                        if (oldAcumulator.match_id == match.match_id) match else oldAcumulator
                    }
                )
                // The updated list is read back after it is stored, so the emitted value and the
                // accumulator always match.
                accumulatorItems.invoke()
            }
            .onStart { emit(accumulatorItems.invoke()) }
    }

    private suspend fun getFreeBets(): FreeBetData {
        // Free bets are compared with the time at the moment of loading and are not filtered again
        // until the next reload.
        val localDate = OffsetDateTime.now()
        return balanceRepo
            .getFreeBetData()
            // Keep only free bets that have not expired yet
            .filter { OffsetDateTime.parse(it.expiresAt).isAfter(localDate) }
            .ifEmpty { null }
            ?.let { freeBets ->
                FreeBetData(
                    markets = freeBets.flatMap {
                        val marketTypes = it.betConditions.firstOrNull()
                            ?.apolloBetCondition
                            ?.onBetDetailsConditionAggregate
                            ?.betDetails
                            ?.firstOrNull()
                            ?.conditions
                            ?.firstOrNull()
                            ?.onBetMarketTypeBetDetailsCondition
                            ?.marketTypes
                            ?.map { type -> type.toIntOrNull() ?: 0 }
                        // Market type ids that do not parse as integers become 0, and duplicates
                        // across free bets are removed before market names are requested.
                        marketTypes
                            ?.toList()
                            ?: emptyList()
                    }.toSet().toList().let { if (it.isEmpty()) null else balanceRepo.getMarketTypes(it) },
                    freeBets = freeBets.map(ApolloFreebet::mapToFreebetItem),
                    current = null,
                )
            }
            ?: FreeBetData(emptyList(), null, emptyMap())
    }
}
