/*
 * Builds the bet-history screen state as a flow and keeps it live. getHistoryData restarts its
 * pipeline whenever the auth state changes or refreshAll flips. Logged-in users get pages of bets
 * fetched at the shared pagingOffset and merged into currentBets, while others get a NotLoginUser
 * state. setNewFilter, nextLoad, bet-update subscriptions and error recovery all steer that
 * pipeline by changing pagingOffset and then emitting to historyTab or toggling refreshAll.
 * subscribeSportEventUpdate works apart from it, on state read and written through callbacks, and
 * merges match updates and recalculated cash-out offers into the shown bets.
 */
package bet.vulkan.domains.interactors.history

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.graphql.web.auth.data.EUserState
import bet.graphql.web.betting.model.BetsQueryParam
import bet.vulkan.data.enums.EBetHistoryType
import bet.vulkan.data.enums.EOddStatus
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryExpress
import bet.vulkan.data.model.profile.history_bets.types.BetOrdinary
import bet.vulkan.data.model.profile.history_bets.types.ECashOutState
import bet.vulkan.data.model.profile.history_bets.types.IBetHistory
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.profile.bet_history.IBetsHistoryRepository
import bet.vulkan.domains.mappers.addMathUpdate
import bet.vulkan.domains.mappers.createHistoryBets
import bet.vulkan.domains.mappers.updateCashOutData
import bet.vulkan.domains.mappers.prepare.BetHistoryPrepare
import bet.vulkan.ui.state.BetHistoryState
import data.enums.OddFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class BetsHistoryInteractor(
    private val repo: IBetsHistoryRepository,
    private val dataStore: DataStoreRepo,
) :
    IBetsHistoryInteractor {

    /**
     * Sent as the fetch offset; zero means the next fetch replaces currentBets instead of
     * appending to it.
     */
    private var pagingOffset: Int = 0
    val historyTab = MutableStateFlow(EBetHistoryType.DISABLED);
    /**
     * Only the flip matters: a StateFlow drops equal values, so toggling is what makes the combine
     * re-emit and transformLatest rerun the fetch.
     */
    private val refreshAll = MutableStateFlow(true)

    private var currentBets: List<BetHistoryPrepare> = emptyList()
    private var paginationState: EStatusPagination = EStatusPagination.NEXT
    private var lastTab: EBetHistoryType = historyTab.value //require for change filter

    override fun getHistoryData(): Flow<BetHistoryState> {
        // Paging is reset before the flow is built, so each call starts again from the first page.
        pagingOffset = 0
        currentBets = emptyList()
        paginationState = EStatusPagination.NEXT

        // The auth value passes through unchanged; refreshAll is combined only so that its toggles
        // restart the block below and cancel any fetch in flight.
        return AuthService.getAuthState().combine(refreshAll) { authState, _ -> authState }
            .transformLatest { authState ->
                if (authState.currentState != EUserState.NO_AUTH)
                    // Each emission of tab, odd format or bet update triggers one page request.
                    // PLAYED asks for calculated bets and any other tab for opened ones, and a
                    // missing result counts as an empty page.
                    emitAll(
                        combine(historyTab, dataStore.getOddFormatFlow(), getSubscribes()) { type, format, _ ->
                            val data = repo.getBetsHistoryWithOffset(
                                pagingOffset,
                                COUNT_REQUEST_DATA,
                                if (type == EBetHistoryType.PLAYED)
                                    BetsQueryParam.calculated
                                else
                                    BetsQueryParam.opened
                            ).lastOrNull() ?: emptyList()
                            // A tab change or offset 0 replaces the list; otherwise the page is
                            // appended, so after nextLoad the up to ten new bets follow the ones
                            // already shown.
                            currentBets = if (lastTab != type || pagingOffset == 0) data
                            else currentBets + data
                            // An empty page marks the end of the history, so the state tells the
                            // UI to stop asking for more.
                            paginationState = if (data.isEmpty()) EStatusPagination.COMPLETE else EStatusPagination.NEXT
                            lastTab = type
                            // The starting DISABLED tab switches to UNCALCULATED once data
                            // arrives, and lastTab is set too so the state built now already
                            // reports UNCALCULATED.
                            if (data.isNotEmpty() && type == EBetHistoryType.DISABLED) { // works only first run on disable
                                historyTab.emit(EBetHistoryType.UNCALCULATED)
                                lastTab = EBetHistoryType.UNCALCULATED
                            }
                            lastTab to format
                        }
                            .map { (type, format) ->
                                createState(
                                    bets = currentBets,
                                    historyType = type,
                                    format = format,
                                    state = paginationState
                                )
                            }
                            .onStart { emit(BetHistoryState.BetHistoryLoading) }
                            .catch { refreshData() })
                else
                    emit(BetHistoryState.NotLoginUser(getTopData = repo.getTopData()))
            }
    }

    override suspend fun setNewFilter(type: EBetHistoryType) {
        // Resetting first makes the fetch triggered by the new tab start from the first page.
        pagingOffset = 0
        historyTab.emit(type)
    }

    override suspend fun nextLoad(offset: Int) {
        // The offset is one past the given value, so 9 gives 10. Flipping refreshAll then
        // refetches the current tab, and because the tab is unchanged and the offset is non-zero,
        // the page is appended.
        pagingOffset = offset + 1
        refreshAll.update { !it }
    }

    /**
     * Runs after a failed fetch: it waits half a second and flips refreshAll, which restarts the
     * pipeline and retries at the current offset.
     */
    private suspend fun refreshData() {
        delay(500)
        refreshAll.update { !it }
    }

    private suspend fun createState(
        bets: List<BetHistoryPrepare>,
        historyType: EBetHistoryType,
        format: OddFormat,
        state: EStatusPagination?
    ): BetHistoryState {
        return BetHistoryState.BetHistoryData(
            historyType = historyType,
            data = bets.createHistoryBets(null),
            state = state,
            getTopData = repo.getTopData(),
            oddFormat = format
        )
    }

    /**
     * Emits null at once because combine waits for a first value from every source; without it no
     * history would load until a bet update arrived. Each update resets the offset, so the refetch
     * replaces the list with the first page.
     */
    private fun getSubscribes() = flow {
        emit(null)
        emitAll(
            repo.subscribeUpdateBets().map {
                pagingOffset = 0
                it
            }
        )
    }

    override suspend fun subscribeSportEventUpdate(
        state: suspend () -> BetHistoryState, //data transmitted  via callback| prevent of data conflict  when the user applies
        update: suspend BetHistoryState.() -> Unit
    ) {
        // Ids come from the unresulted odds of ordinary and express bets. The set drops
        // duplicates, and with no ids the method returns without subscribing.
        val data = state() as? BetHistoryState.BetHistoryData
        val eventIds = mutableSetOf<String>().also { ids ->
            data?.data?.forEach { bet ->
                when (bet) {
                    is BetOrdinary -> if (bet.odd.status == EOddStatus.NOT_RESULTED) ids.add(bet.odd.sportEventId)
                    is BetHistoryExpress -> ids.addAll(bet.odds.filter { it.status == EOddStatus.NOT_RESULTED }
                        .map { it.sportEventId })
                }
            }
        }
        if (eventIds.isEmpty()) return
        // Cash-out offers are recalculated for every event once before listening, then again for
        // each match update.
        eventIds.forEach {
            updateRefundAsMatchId(it, state, update)
        }
        repo.subscribeMatches(eventIds.toList()).collect {
            // State is read again for each update because it may have changed through the
            // callbacks; a non-data state skips the update.
            val currentData = state() as? BetHistoryState.BetHistoryData ?: return@collect
            update(
                currentData.copy(data = currentData.data.addMathUpdate(it))
            )
            updateRefundAsMatchId(it.id, state, update)
        }
    }

    private suspend fun updateRefundAsMatchId(
        eventId: String,
        state: suspend () -> BetHistoryState,
        update: suspend BetHistoryState.() -> Unit
    ) {
        // Only ordinary bets on this event whose cash-out is neither accepted nor loading are
        // recalculated; a bet with no refund also passes the filter.
        val currentData = state() as? BetHistoryState.BetHistoryData?: return
        currentData.data.filterIsInstance<BetOrdinary>()
            .filter { it.odd.sportEventId == eventId && it.refund?.cashOutState != ECashOutState.Accepted && it.refund?.cashOutState != ECashOutState.Load }
            .forEach { bet ->
                val odd = repo.calculateCashOut(bet)
                // State is read again after the suspending calculation so that earlier updates in
                // this loop are kept; nothing is written if the state or the offer is missing.
                val currentData = state() as? BetHistoryState.BetHistoryData
                if (currentData != null && odd != null) {
                    update(
                        currentData.copy(
                            data = currentData.data.updateCashOutData(
                                oldData = bet,
                                newData = odd
                            )
                        )
                    )
                }
            }
    }


    override suspend fun refundChangeState(refundBet: IBetHistory): IBetHistory {
        // Only ordinary bets carry a cash-out order; other types come back unchanged.
        if (refundBet !is BetOrdinary) return refundBet
        return refundBet.copy(refund = repo.placeCashOutOrder(refundBet))
    }

    companion object {
        const val COUNT_REQUEST_DATA = 10 // page size of a history request
    }
}
