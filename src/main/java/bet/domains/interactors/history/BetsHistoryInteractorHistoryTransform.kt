package bet.domains.interactors.history

import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.enums.EBetHistoryType
import bet.domains.mappers.prepare.BetHistoryPrepare
import bet.graphql.web.betting.model.BetsQueryParam
import bet.ui.fragments.profile.bet_history.BetHistoryContract

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun BetsHistoryInteractor.historyTransform(
    collector: FlowCollector<BetHistoryContract.State>,
    p: Pair<AuthStateData, EBetHistoryType>
) {
    // A new auth/type pair starts a fresh history, so cash-out tracking and paging are reset
    // before loading.
    startedCashOutBets.clear()
    paginationState = EStatusPagination.NEXT
    var betHistoryPrepareList = listOf<BetHistoryPrepare>()

    val type = p.second
    val authState = p.first

    // Only logged-in users get paged history; NO_AUTH users get a single state carrying top data.
    val flow = if (authState.currentState != EUserState.NO_AUTH) {
        combine(
            dataStore.oddFormatFlow,
            loadNextTrigger,
            subscribes.map {
                // Each subscription event swaps in a fresh list copy and re-runs combine, which
                // loads the next page.
                betHistoryPrepareList = betHistoryPrepareList.toMutableList()
            }
        ) { odds, nextTrigger, _ ->
            val offset = betHistoryPrepareList.size
            // Page size; the offset is the count already loaded, e.g. after two full pages the
            // next request uses offset 20.
            val rows = 10
            val queryParam = if (type == EBetHistoryType.PLAYED) {
                BetsQueryParam.calculated
            } else {
                BetsQueryParam.opened
            }
            val betHistoryListData =
                repo.getBetsHistoryWithOffset(offset, rows, queryParam)
            betHistoryPrepareList = betHistoryPrepareList + betHistoryListData
            // A short page, for example 7 of 10, marks the end of the list; exactly 10 assumes
            // more may follow.
            paginationState = if (betHistoryListData.size == rows) {
                EStatusPagination.NEXT
            } else {
                EStatusPagination.COMPLETE
            }
            // Nothing is fetched by the mapping steps below; they only read the list accumulated
            // here.
            type to odds
        }
            .map { (type, odds) ->
                BetHistoryContract.State.initState.copy(
                    oddFormat = odds,
                    processState = BetHistoryContract.ProcessState.Loading(
                        statusPagination = paginationState,
                        uiBetHistoryList = betHistoryPrepareList,
                        eBetHistoryType = type,
                        oddFormat = odds
                    )
                )
            }
            .flatMapLatest { betState ->
                subscribeSportEventUpdate(betState)
            }
            .flatMapLatest { betState ->
                openCashOuts
                    .map { cashOuts ->
                        betState.updateCashOut(cashOuts)
                    }
            }
            .flatMapLatest { betState ->
                if (betState.processState is BetHistoryContract.ProcessState.Default) {
                    // A Default state is pushed back to Loading with the accumulated list, so the
                    // screen keeps rows while waiting.
                    flowOf(
                        betState.copy(
                            listHasNextPage = paginationState == EStatusPagination.COMPLETE,
                            processState = BetHistoryContract.ProcessState.Loading(
                                statusPagination = paginationState,
                                uiBetHistoryList = betHistoryPrepareList,
                                eBetHistoryType = type,
                                oddFormat = betState.oddFormat
                            )
                        )
                    )
                } else {
                    flowOf(betState)
                }
            }
            .onStart {
                // Emits the initial state before the first page arrives.
                emit(BetHistoryContract.State.initState)
            }
    } else {
        flowOf(
            BetHistoryContract.State.initState.copy(
                processState = BetHistoryContract.ProcessState.NotLoginUser(repo.getTopData())
            )
        )
    }
    collector.emitAll(flow)
}
