package bet.domains.interactors.history

import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import bet.core_models.OddFormat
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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun BetsHistoryInteractor.historyTransform(
    collector: FlowCollector<BetHistoryContract.State>,
    authAndType: Pair<AuthStateData, EBetHistoryType>
) {
    // A new auth/type pair starts a fresh history, so cash-out tracking and paging are reset
    // before loading.
    startedCashOutBets.clear()
    paginationState = EStatusPagination.NEXT
    val currentBets = Ref.ObjectRef<List<*>>().apply { element = emptyList<BetHistoryPrepare>() }

    val type = authAndType.second
    val authState = authAndType.first

    // Only logged-in users get paged history; NO_AUTH users get a single state carrying top data.
    val flow = if (authState.currentState != EUserState.NO_AUTH) {
        combine(
            dataStore.getOddFormatFlow(),
            loadNextTrigger,
            // Each bet update empties the accumulated list and re-runs combine, which reloads
            // from the first page; the leading Unit lets the first page load at once.
            HistoryResetMapFlow(SubscribesMapFlow(repo.subscribeUpdateBets()), currentBets)
                .onStart { emit(Unit) }
        ) { odds, _, _ ->
            val loaded = currentBets.element as List<BetHistoryPrepare>
            val offset = loaded.size
            // Page size; the offset is the count already loaded, e.g. after two full pages the
            // next request uses offset 20.
            val rows = BetsHistoryInteractor.COUNT_REQUEST_DATA
            val queryParam = if (type == EBetHistoryType.PLAYED) {
                BetsQueryParam.calculated
            } else {
                BetsQueryParam.opened
            }
            val betHistoryListData =
                repo.getBetsHistoryWithOffset(offset, rows, queryParam)
            // A bet update that reset the list meanwhile keeps it empty; its queued run reloads
            // from the first page.
            if (currentBets.element === loaded) currentBets.element = loaded + betHistoryListData
            // A short page, for example 7 of 10, marks the end of the list; exactly 10 assumes
            // more may follow.
            paginationState = if (betHistoryListData.size == rows) {
                EStatusPagination.NEXT
            } else {
                EStatusPagination.COMPLETE
            }
            // Nothing is fetched by the mapping steps below; they only read the list accumulated
            // here.
            type to (odds ?: OddFormat.STANDART)
        }
            .let { HistoryStateMapFlow(it, this, currentBets) }
            // The cash-out offers are calculated first: the player's cash-out choices are laid
            // over the offered refunds (a choice on a bet with no offer reads as declined).
            .flatMapLatest { betState ->
                subscribeSportEventUpdate(betState)
            }
            .flatMapLatest { betState ->
                HistoryCashOutMapFlow(openCashOuts, this, betState)
            }
            .transformLatest { betState ->
                HistoryCheckCashOutLatest(this@historyTransform)(this, betState)
            }
            .onStart {
                // Emits the initial state before the first page arrives.
                emit(BetHistoryContract.State.initState.copy(tab = type))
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
