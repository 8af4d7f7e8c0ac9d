/*
 * Builds the free bet screen state as flows driven by three hot shared flows: the selected free
 * bet, a match reload trigger and a paging offset. setNewFreeBetFilter and nextLoad push into
 * these flows, and mainState restarts its work for each new profile from AuthStateManager.
 * getFreeBetAsFlow and getFreeBetMatchesFlow send their errors to FreeBetsInteractorErrorHandler.
 * getFreeBets loads unexpired free bets and looks up their market types, while favorite and odd
 * actions go straight to the free bets repository.
 */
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import web.betting.fragment.ApolloFreebet

class FreeBetsInteractor(
    internal val sportDao: SportDao,
    internal val repo: IFreeBetsRepo,
    private val balanceRepo: IMyBalanceRepository,
) : IFreeBetsInteractor {

    /**
     * When getFreeBets finds no unexpired bets it returns empty lists with an empty markets map;
     * markets is null only when no bet has market type ids, and current is always null from
     * getFreeBets.
     */
    data class FreeBetData(
        val freeBets: List<FreebetItemData>,
        val current: FreebetItemData?,
        val markets: Map<String, String>?,
    )

    /**
     * These shared flows have no replay, so a value emitted while nothing collects is dropped
     * rather than kept for a later collector.
     */
    private val currentFreeBet = MutableSharedFlow<FreebetItemData?>()
    internal val updateMatchData = MutableSharedFlow<Boolean>()
    private val pagingOffset = MutableSharedFlow<Int>()

    override suspend fun setNewFreeBetFilter(filter: FreebetItemData) {
        currentFreeBet.emit(filter)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override val mainState: Flow<FreeBetState> get() {
        // transformLatest cancels the running emitMainState as soon as a new profile arrives, so
        // only the newest profile drives the state.
        return AuthStateManager.userData.transformLatest { profile ->
            emitMainState(this, profile)
        }
    }

    override suspend fun addToFavorite(id: String, status: EFavoriteType) {
        repo.addToFavorite(id, status)
    }

    override suspend fun removeFromFavorite(id: String) {
        repo.removeFromFavorite(id)
    }

    /**
     * Toggles the odd: a selected odd is removed and an unselected one is added.
     */
    override suspend fun actionOdd(odd: ActionOddWrapper) {
        if (odd.isSelected) repo.removeOdd(odd)
        else repo.addOdd(odd)
    }

    override suspend fun nextLoad(offset: Int) {
        // The next page is the received offset plus one, so nextLoad(2) emits 3.
        pagingOffset.emit(offset.inc())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun getFreeBetAsFlow(
        profileData: ProfileAuthData,
        sports: List<SportEntity>,
    ): Flow<FreeBetState> {
        // The loading onStart sits after transformLatest, so Loading is emitted before the
        // upstream is collected; catch comes last, so it covers every stage above it but not the
        // collector.
        return currentFreeBet
            .onStart {
                // Emitting null first selects the first free bet before any filter is chosen; a
                // later filter cancels the running chain through flatMapLatest.
                emit(null)
            }
            .flatMapLatest { selected ->
                // Free bets are reloaded whenever the app language changes
                FreeBetsInteractorSelectedFreeBetFlow(repo.getAppLAnguage(), this, selected)
            }
            .transformLatest { data -> FreeBetsInteractorFlatMapLatest(this@FreeBetsInteractor, profileData, sports)(this, data) }
            .onStart { FreeBetsInteractorLoadingEmitter()(this) }
            // A failed free bet load (getFreeBets) ends in the error state, not in Loading
            .catch { FreeBetsInteractorErrorHandler(this@FreeBetsInteractor)(this, it) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun getFreeBetMatchesFlow(
        data: FreeBetData,
        profileData: ProfileAuthData,
        sports: List<SportEntity>,
    ): Flow<FreeBetState> {
        // The first value makes matches load at once; any later value on updateMatchData
        // reloads them for the same free bet data.
        return FreeBetsInteractorFreeBetStateFlow(
            updateMatchData.onStart { FreeBetsInteractorFalseEmitter()(this) },
            data,
            profileData
        )
            .transformLatest { state -> FreeBetsInteractorStateFlatMapLatest(this@FreeBetsInteractor, profileData, data, sports)(this, state) }
            .catch { FreeBetsInteractorErrorHandler(this@FreeBetsInteractor)(this, it) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun getMatchesDetail(
        profileData: ProfileAuthData,
        data: FreeBetData,
        sports: List<SportEntity>,
    ): Flow<FreeBetState> {
        // A fresh holder for each call starts that call's match list empty; the same holder is
        // passed to the page flow and to emitMatchesDetail, so both read and replace one shared
        // list.
        val accumulatorMatches = Ref.ObjectRef<List<IMatchMarker>>()
        accumulatorMatches.element = emptyList()
        return FreeBetsInteractorGetMatchesDetailFlow(
            pagingOffset.onStart(FreeBetsInteractorFirstPageEmitter()),
            this,
            data,
            accumulatorMatches,
            profileData,
            sports
        ).transformLatest { bets -> emitMatchesDetail(this, bets, accumulatorMatches) }
    }

    internal fun subscribeMatchUpdate(
        accumulatorItems: () -> List<IMatchMarker>,
        accumulatorUpdate: (List<IMatchMarker>) -> Unit,
    ): Flow<List<IMatchMarker>> {
        // Only IMatchType items are subscribed, and the list is read once when this is called; the
        // lambdas are passed on so later reads and updates see the current accumulator. onStart
        // emits the accumulated items before any update arrives.
        return FreeBetsInteractorSubscribeMatchUpdateFlow(
            repo.subscribeMatch(accumulatorItems().filterIsInstance<IMatchType>()),
            accumulatorItems,
            accumulatorUpdate
        ).onStart { emitAccumulatedItems(accumulatorItems) }
    }

    internal suspend fun getFreeBets(): FreeBetData {
        // The time is taken once, so every bet is checked against the same instant; isAfter is
        // strict, so a bet expiring exactly now is dropped. A malformed expiresAt makes parse
        // throw out of getFreeBets.
        val localDate = OffsetDateTime.now()
        return balanceRepo
            .getFreeBetData()
            // Keep only free bets that have not expired yet
            .filter { OffsetDateTime.parse(it.expiresAt).isAfter(localDate) }
            .ifEmpty { null }
            ?.let { freeBets ->
                FreeBetData(
                    markets = freeBets.flatMap {
                        // Only the first condition at each level is read; a missing step gives
                        // null, so that bet adds no ids. An id that is not a number becomes 0, so
                        // ["1","x","1"] gives [1,0,1].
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
                        // The ids from all bets are deduplicated by toSet, so [1,0,1] becomes
                        // [1,0] before getMarketTypes; with no ids left, the repository is not
                        // called and markets stays null.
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
