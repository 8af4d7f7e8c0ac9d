/*
 * Drives the bet-history screen by combining authentication state, the selected tab and the
 * betting-init signal into a flow of screen states, restarting the work whenever any of the three
 * changes. Helpers around that flow build a state from prepared bets, apply the cash-out requests
 * held in openCashOuts to the listed bets, and re-emit states as the sport events of unresolved
 * odds update. Cash-outs whose order came back in the Load state are kept in startedCashOutBets.
 * mapCashOutData fills that list and checkCashOutState reads and clears it. Once a tracked bet
 * shows as refunded, the screen moves to the PLAYED tab after a delay.
 */
package bet.domains.interactors.history

import bet.core.asSafeDouble
import bet.core_models.OddFormat
import bet.core_models.enums.EOddStatus
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.enums.EBetHistoryType
import bet.data.enums.EBetType
import bet.data.model.profile.history_bets.types.BetHistory
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.data.model.profile.history_bets.types.ECashOutState
import bet.data.repositories.profile.bet_history.IBetsHistoryRepository
import bet.domains.mappers.createHistoryBets
import bet.domains.mappers.prepare.BetHistoryPrepare
import bet.source.DataStoreRepo
import bet.source.auth.AuthStateManager
import bet.ui.fragments.profile.bet_history.BetHistoryContract
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/**
 * Holds mutable state across calls (the tab, open cash-outs and started cash-outs), so one
 * instance backs one history screen.
 */
class BetsHistoryInteractor(

    internal val repo: IBetsHistoryRepository,
    internal val dataStore: DataStoreRepo
) : IBetsHistoryInteractor {

    /**
     * Toggled by nextLoad and never set directly, so each call yields a value different from the
     * last.
     */
    internal var loadNextTrigger = MutableStateFlow(false)

    internal var paginationState = EStatusPagination.NEXT
    /**
     * The selected tab starts as UNCALCULATED. It is changed by setNewFilter and by
     * checkCashOutState after a successful refund.
     */
    private val historyTab = MutableStateFlow(EBetHistoryType.UNCALCULATED)
    /**
     * Keyed by bet id. refundChangeState adds or replaces single entries, and mapCashOutData swaps
     * in a whole new map after processing.
     */
    internal val openCashOuts = MutableStateFlow<Map<String, BetHistoryRefund>>(mapOf())

    /**
     * Bets whose cash-out order returned Load. Entries stay here until checkCashOutState clears
     * them or drops a declined one.
     */
    internal var startedCashOutBets = mutableListOf<BetHistory>()

    /**
     * transformLatest cancels the running historyTransform as soon as auth, tab or init state
     * emits again, so only the newest combination produces states.
     */
    override fun getHistoryData(): Flow<BetHistoryContract.State> = combine(
        AuthStateManager.authState,
        historyTab,
        AuthStateManager.bettingInitFinish,
        ::authAndType
    ).transformLatest { historyTransform(this, it) }


    /**
     * StateFlow skips values equal to the current one, so choosing the already selected tab does
     * not restart getHistoryData.
     */
    override suspend fun setNewFilter(type: EBetHistoryType) {
        historyTab.emit(type)
    }

    /**
     * Flipping the boolean guarantees a new StateFlow value, so two calls in a row both trigger,
     * whereas setting true twice would be dropped as a duplicate.
     */
    override fun nextLoad() {
        // setter for exec next loading
        loadNextTrigger.update { !it }
    }

    /**
     * A fresh map is assigned rather than the old one mutated, so StateFlow compares old and new
     * by equality and emits only if the entry actually changed.
     */
    override fun refundChangeState(betId: String, refund: BetHistoryRefund) {
        openCashOuts.value = openCashOuts.value.toMutableMap().apply {
            this[betId] = refund
        }
    }

    /**
     * Applies each open cash-out to the bet with the same id. Entries whose id matches no listed
     * bet are left out of the rebuilt map, so they disappear from openCashOuts.
     */
    internal suspend fun mapCashOutData(
        state: BetHistoryContract.State,
        openCasOuts: Map<String, BetHistoryRefund>
    ): BetHistoryContract.State {

        // On the PLAYED tab both the state and openCashOuts are left untouched.
        if (state.tab == EBetHistoryType.PLAYED) return state

        var newState = state
        val newCashOutState = mutableMapOf<String, BetHistoryRefund>()

        openCasOuts.forEach { refundData ->
            val tab = newState.data
            newState = newState.copy(
                data = tab.map { bet ->
                    if (bet.id == refundData.key) {

                        val newData: BetHistory

                        when (refundData.value.cashOutState) {
                            ECashOutState.Apply -> {
                                // The cash-out order is placed every time an entry is still in
                                // Apply. Afterwards the entry holds the server's state instead, so
                                // a later pass does not place it again.
                                val cashOutResult = repo.placeCashOutOrder(bet)
                                val refundState = cashOutResult?.cashOutState?.let {
                                    refundData.value.copy(
                                        cashOutState = it
                                    )
                                }
                                // If the repository returns null or no state, nothing is stored
                                // for this bet and its entry is dropped from openCashOuts.
                                refundState?.let { newRefundData ->
                                    newCashOutState[bet.id] = newRefundData
                                    if (newRefundData.cashOutState == ECashOutState.Load) {
                                        startedCashOutBets.add(
                                            bet.updateRefund(cashOutResult)
                                        )
                                    }
                                }
                                newData = bet.updateRefund(cashOutResult)
                            }

                            else -> {
                                val cashOutState = refundData.value.cashOutState
                                // A Selected or Declined request on a bet that has no refund yet
                                // gets a fresh refund from createDeclinedState. It carries the
                                // bet's currency: the result's for express bets and the bet's own
                                // for ordinary ones.
                                val needCreateNewState =
                                    (cashOutState == ECashOutState.Selected || cashOutState == ECashOutState.Declined) &&
                                            bet.refund == null
                                if (needCreateNewState) {
                                    val currencyCode = when (bet) {
                                        is BetHistory.BetHistoryExpress -> {
                                            bet.result.currencyCode
                                        }

                                        is BetHistory.BetOrdinary -> bet.currencyCode
                                    }
                                    val newBetRefundData =
                                        BetHistoryRefund.createDeclinedState(
                                            currencyCode,
                                            refundData.value.refundAmountChanged
                                        )
                                    newCashOutState[bet.id] = newBetRefundData
                                    newData = bet.updateRefund(newBetRefundData)
                                } else {
                                    // Amounts are compared after asSafeDouble. For example, a
                                    // stored 12 against an incoming 11 counts as changed.
                                    val amountChanged =
                                        bet.refund?.refundAmount.asSafeDouble() != refundData.value.refundAmount.asSafeDouble()
                                    val cashOutSelectedAccepted =
                                        refundData.value.cashOutState == ECashOutState.Selected
                                    // The changed flag survives only for Selected. With amounts 12
                                    // and 11 it is true when the state is Selected and false when
                                    // it is Declined.
                                    val changeByServer = amountChanged || refundData.value.refundAmountChanged

                                    val newBetRefundData = bet.refund?.copy(
                                        cashOutState = refundData.value.cashOutState,
                                        refundAmountChanged =
                                        changeByServer && cashOutSelectedAccepted
                                    )
                                    // Without an existing refund the incoming entry is kept
                                    // unchanged.
                                    newCashOutState[bet.id] = newBetRefundData ?: refundData.value
                                    newData = bet.updateRefund(newBetRefundData)
                                }
                            }
                        }
                        newData
                    } else bet
                }
            )
        }

        // Replaces the whole map, so only the entries rebuilt in this pass remain.
        openCashOuts.value = newCashOutState

        return newState
    }

    /**
     * Builds a Success state from prepared bets and fetches the top data from the repository on
     * each call.
     */
    internal suspend fun createState(
        bets: List<BetHistoryPrepare>,
        historyTabType: EBetHistoryType,
        oddType: OddFormat,
        paginationState: EStatusPagination,
    ) = BetHistoryContract.State(
        tab = historyTabType,
        data = bets.createHistoryBets(null),
        oddFormat = oddType,
        topData = repo.getTopData(),
        processState = BetHistoryContract.ProcessState.Success,
        paginationState = paginationState
    )

    /**
     * Emitting null first gives collectors a value right away, before the repository sends any bet
     * update.
     */
    private fun getSubscribes(): Flow<BetHistoryPrepare?> = flow {
        emit(null)
        emitAll(repo.subscribeUpdateBets().map { it })
    }

    /**
     * Reconciles started cash-outs with the freshly loaded list. On PLAYED the state passes
     * through as a single emission.
     */
    internal suspend fun checkCashOutState(state: BetHistoryContract.State): Flow<BetHistoryContract.State> = if (state.tab == EBetHistoryType.PLAYED) {
        flow { emit(state) }
    } else flow {

        var needEmitSuccess = false

        // started cash outs that already left the current list are shown as refunded
        val refundedBets = startedCashOutBets.filter { bet ->
            state.data.none { it.id == bet.id }
        }.map { currentBet ->
            when (currentBet) {
                is BetHistory.BetHistoryExpress -> currentBet.copy(
                    odds = currentBet.odds.map { odd -> odd.copy(status = EOddStatus.REFUNDED) }
                )

                is BetHistory.BetOrdinary -> currentBet.copy(
                    odd = currentBet.odd.copy(status = EOddStatus.REFUNDED)
                )
            }
        }

        // Started bets missing from the list are placed in front, already marked REFUNDED.
        val combineBeTyes = refundedBets + state.data

        val result = combineBeTyes
            .map { currentBet ->
                val subscrModel = startedCashOutBets.find { it.id == currentBet.id }
                val subscrRefund = subscrModel?.refund
                // Only bets with a tracked refund are changed. An express bet is judged by its
                // first odd, and one with no odds never counts as refunded.
                val newRefund = when {
                    subscrRefund != null -> {
                        val odd = when (currentBet) {
                            is BetHistory.BetHistoryExpress -> {
                                currentBet.odds.firstOrNull()
                            }

                            is BetHistory.BetOrdinary -> {
                                currentBet.odd
                            }
                        }
                        val currentRefund = currentBet.refund

                        when {
                            // A refunded odd turns the cash-out into Accepted and arms the delayed
                            // switch below. Every bet prepended above lands here, because all of
                            // its odds were set to REFUNDED.
                            odd?.status == EOddStatus.REFUNDED -> {
                                needEmitSuccess = true
                                subscrRefund.copy(
                                    cashOutState = ECashOutState.Accepted
                                )
                            }

                            // A started record that is already Declined keeps its state.
                            subscrRefund.cashOutState == ECashOutState.Declined -> {
                                subscrRefund.copy(
                                    cashOutState = subscrRefund.cashOutState
                                )
                            }

                            else -> {
                                // The listed bet's own refund state wins over the tracked one. If
                                // it is Declined, the bet stops being tracked.
                                val newCashOutState =
                                    currentRefund?.cashOutState ?: subscrRefund.cashOutState
                                if (newCashOutState == ECashOutState.Declined) {
                                    startedCashOutBets.removeAll { it.id == currentBet.id }
                                }

                                subscrRefund.copy(
                                    cashOutState = newCashOutState
                                )

                            }
                        }
                    }

                    else -> null
                }
                if (newRefund != null) currentBet.updateRefund(newRefund) else currentBet
            }

        emit(state.copy(data = result))

        when {
            needEmitSuccess -> {
                // The Accepted state stays visible for REFUND_SUCCESS_DELAY, 5000 ms, before the
                // list is cleared.
                delay(REFUND_SUCCESS_DELAY)
                startedCashOutBets.clear()
                // Switching to PLAYED re-triggers the outer combine, and transformLatest cancels
                // this flow, so nothing after this call runs on the old state.
                setNewFilter(EBetHistoryType.PLAYED)
            }
        }
    }

    /**
     * Listens to live match updates for every bet that still has an unresolved odd.
     */
    internal suspend fun subscribeSportEventUpdate(state: BetHistoryContract.State): Flow<BetHistoryContract.State> {
        var backupData = state

        // A set, so two bets on the same sport event subscribe to it once.
        val matchSubscribeIds = mutableSetOf<String>()
        for (betEntity in backupData.data) {
            when (betEntity) {
                is BetHistory.BetOrdinary -> {
                    if (betEntity.odd.status == EOddStatus.NOT_RESULTED) matchSubscribeIds.add(betEntity.odd.sportEventId)
                }

                is BetHistory.BetHistoryExpress -> {
                    val ids = betEntity.odds.filter {
                        it.status == EOddStatus.NOT_RESULTED
                    }
                    matchSubscribeIds.addAll(ids.map { it.sportEventId })
                }
            }
        }

        // With nothing unresolved there is nothing to listen to, and the state is emitted once.
        if (matchSubscribeIds.isEmpty()) return flow { emit(backupData) }

        // Refunds are recalculated for all unresolved events before the first emission.
        backupData = updateRefundAsMatchIds(matchSubscribeIds, state)

        // Each later match update builds on the previous result, kept in currentState.
        val currentState = Ref.ObjectRef<BetHistoryContract.State>().apply { element = backupData }

        // transformLatest cancels the handling of a match update when a newer one arrives. onStart
        // emits from the shared currentState before any update is collected.
        return repo.subscribeMatches(matchSubscribeIds.toList())
            .transformLatest { match ->
                SubscribeSportEventUpdateFlatMapLatest(currentState, this@BetsHistoryInteractor)(this, match)
            }
            .onStart { SubscribeSportEventUpdateOnStart(currentState).emitState(this) }
    }

    /**
     * Keeps ordinary bets on one of the given events, and express bets that have at least one such
     * odd and whose result type is EXPRESS, so other result types are left out.
     */
    internal suspend fun updateRefundAsMatchIds(
        matchSubscribeIds: Set<String>,
        state: BetHistoryContract.State
    ): BetHistoryContract.State {
        val entity = state.data.filter { betEntity ->
            when (betEntity) {
                is BetHistory.BetOrdinary -> {
                    matchSubscribeIds.contains(betEntity.odd.sportEventId)
                }

                is BetHistory.BetHistoryExpress -> {
                    betEntity.odds.any {
                        matchSubscribeIds.contains(it.sportEventId)
                    } && betEntity.result.type == EBetType.EXPRESS
                }

                else -> false
            }
        }

        // The cash-out of every affected bet is recalculated through the repository and written
        // into the state.
        return coroutineScope {
            // coroutineScope returns only after every coroutine started inside it has finished,
            // and a failure in one cancels the rest.
            UpdateRefundAsMatchIds(state, entity, this@BetsHistoryInteractor).invoke(this)
        }
    }

    companion object {
        const val COUNT_REQUEST_DATA = 10
        /**
         * Milliseconds checkCashOutState waits after an accepted refund before switching to
         * PLAYED.
         */
        private const val REFUND_SUCCESS_DELAY = 5000L
    }
}
