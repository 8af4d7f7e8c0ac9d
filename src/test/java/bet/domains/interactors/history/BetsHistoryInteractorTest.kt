/*
 * Checks the bet history interactor against a fake repository that serves numbered pages and
 * records each page request. The cases are paging of open bets, a tab switch, a cash-out order, a
 * reset during a page load, and the logged-out screen. The history helper sets the user state and
 * betting-init on the shared AuthStateManager, then collects getHistoryData on a Default thread
 * into a state flow that each test waits on. The first page of a thirteen-bet history holds ten
 * bets, and the next request starts at offset 10.
 */
package bet.domains.interactors.history

import bet.core_models.OddFormat
import bet.core_models.auth.EUserState
import bet.core_models.matches.GGBaseMatchData
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.enums.EBetHistoryType
import bet.data.enums.EHistoryBetStatus
import bet.data.enums.profile.EBetType
import bet.data.model.profile.history_bets.types.BetHistory
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.data.model.profile.history_bets.types.ECashOutState
import bet.data.repositories.profile.bet_history.IBetsHistoryRepository
import bet.data.wrappers.TopSportsData
import bet.domains.mappers.prepare.BetHistoryPrepare
import bet.graphql.web.betting.model.BetsQueryParam
import bet.source.DataStoreRepo
import bet.source.auth.AuthStateManager
import bet.source.result.BaseResult
import bet.ui.fragments.profile.bet_history.BetHistoryContract
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import web.betting.CalculateCashOutQuery

@RunWith(RobolectricTestRunner::class)
class BetsHistoryInteractorTest {

    /** Serves pages of [total] bets and records each page request. */
    private class FakeRepo(private val total: Int) : IBetsHistoryRepository {
        /**
         * Holds the offset and query parameter of each page request, in call order.
         */
        val calls = mutableListOf<Pair<Int, BetsQueryParam?>>()
        var cashOutOrders = 0
        val updates = MutableSharedFlow<BetHistoryPrepare>()
        /**
         * While set, every page load suspends until an update has passed through
         * subscribeUpdateBets.
         */
        var gate: CompletableDeferred<Unit>? = null
        override suspend fun getBetsHistory(): Flow<List<BetHistoryPrepare>> = emptyFlow()
        // A held page load is let go once an update has passed through (and reset the list).
        override fun subscribeUpdateBets(): Flow<BetHistoryPrepare> = flow { updates.collect { emit(it); gate?.complete(Unit) } }
        override suspend fun subscribeMatches(eventIds: List<String>): Flow<GGBaseMatchData> = emptyFlow()
        override suspend fun getBetsHistoryWithOffset(offset: Int, limit: Int, param: BetsQueryParam?): List<BetHistoryPrepare> {
            calls += offset to param
            gate?.await()
            // Ids join the parameter and the index. For example, offset 10 with limit 10 and a
            // total of 13 gives three bets, with indices 10 to 12.
            return (offset until minOf(offset + limit, total)).map { bet("$param-$it") }
        }
        override suspend fun calculateCashOut(bet: BetHistory): BaseResult<CalculateCashOutQuery.Data>? = null
        override suspend fun placeCashOutOrder(bet: BetHistory): BetHistoryRefund? {
            // Counts the orders, so a test can check that an apply sends exactly one.
            cashOutOrders++
            return BetHistoryRefund("10", "8", "EUR", ECashOutState.Load)
        }
        override fun getOddFormat(): Flow<OddFormat?> = flowOf(null)
        override suspend fun getTopData(): List<TopSportsData> = emptyList()
    }

    /**
     * The user state and betting-init are set on the shared manager before the interactor is built
     * and collected.
     */
    private fun history(repo: FakeRepo, user: EUserState, block: suspend (BetsHistoryInteractor, MutableStateFlow<BetHistoryContract.State?>) -> Unit) = runBlocking {
        AuthStateManager.setUserState(user)
        AuthStateManager.bettingInitFinish()
        val interactor = BetsHistoryInteractor(repo, DataStoreRepo(RuntimeEnvironment.getApplication()))
        val states = MutableStateFlow<BetHistoryContract.State?>(null)
        // Collection runs on Default while the block suspends on the test thread. Each state
        // overwrites the previous one, so waiters see only the latest.
        val job = launch(Dispatchers.Default) { interactor.getHistoryData().collect { states.value = it } }
        // The collector is cancelled even when the block fails or times out.
        try { withTimeout(10_000) { block(interactor, states) } } finally { job.cancel() }
    }

    /**
     * Skips the initial null and any state that is not Success, returning the first successful
     * state that passes the check.
     */
    private suspend fun MutableStateFlow<BetHistoryContract.State?>.awaitState(check: (BetHistoryContract.State) -> Boolean) =
        filterNotNull().first { it.processState == BetHistoryContract.ProcessState.Success && check(it) }

    @Test
    fun `open bets load page by page and a tab switch reloads the played bets from the start`() {
        val repo = FakeRepo(total = 13)
        history(repo, EUserState.FULL_VERIFICATION) { interactor, states ->
            val first = states.awaitState { it.data.size == 10 }
            assertEquals(EBetHistoryType.UNCALCULATED, first.tab)
            assertEquals(EStatusPagination.NEXT, first.paginationState)

            // Asks for the next page; the fake returns the remaining three bets.
            interactor.nextLoad()
            val last = states.awaitState { it.data.size == 13 }
            assertEquals(EStatusPagination.COMPLETE, last.paginationState)
            // The second request starts at 10, where the first page ended.
            assertEquals(listOf(0 to BetsQueryParam.opened, 10 to BetsQueryParam.opened), repo.calls)

            // Switching tabs restarts paging with the played-bets parameter.
            interactor.setNewFilter(EBetHistoryType.PLAYED)
            val played = states.awaitState { it.tab == EBetHistoryType.PLAYED && it.data.size == 10 }
            // Every id starts with "calculated", so the open bets were not kept after the switch.
            assertTrue(played.data.all { it.id.startsWith("calculated") })
            assertEquals(0 to BetsQueryParam.calculated, repo.calls.last())
        }
    }

    @Test
    fun `an applied cash-out places one order and shows it as loading`() {
        val repo = FakeRepo(total = 1)
        history(repo, EUserState.FULL_VERIFICATION) { interactor, states ->
            val bet = states.awaitState { it.data.size == 1 }.data.single()
            // Sending an Apply state asks for a cash-out, and the fake answers with a Load refund.
            interactor.refundChangeState(bet.id, BetHistoryRefund("10", "8", "EUR", ECashOutState.Apply))
            states.awaitState { it.data.single().refund?.cashOutState == ECashOutState.Load }
            assertEquals(1, repo.cashOutOrders)
        }
    }

    @Test
    fun `a bet update while a page is loading reloads the history from the first page`() {
        val repo = FakeRepo(total = 13)
        history(repo, EUserState.FULL_VERIFICATION) { interactor, states ->
            states.awaitState { it.data.size == 10 }
            // From here on, page loads hold until an update passes.
            repo.gate = CompletableDeferred()
            interactor.nextLoad()
            // The second call is the held page at offset 10.
            while (repo.calls.size < 2) delay(10)
            // The update completes the gate in subscribeUpdateBets; the test expects it to cause a
            // reload from offset 0.
            repo.updates.emit(bet("updated"))
            while (repo.calls.size < 3) delay(10)
            assertEquals(listOf(0, 10, 0), repo.calls.map { it.first })
        }
    }

    @Test
    fun `a logged-out user gets the top data screen and no bets are requested`() {
        val repo = FakeRepo(total = 5)
        history(repo, EUserState.NO_AUTH) { _, states ->
            val state = states.filterNotNull().first()
            assertTrue(state.processState is BetHistoryContract.ProcessState.NotLoginUser)
            // A logged-out user causes no page request at all.
            assertTrue(repo.calls.isEmpty())
        }
    }

    companion object {
        /**
         * Builds a minimal prepared bet whose id and title are the given id; every other field is
         * fixed.
         */
        fun bet(id: String) = BetHistoryPrepare(
            id = id, type = EBetType.EXPRESS, title = id, status = EHistoryBetStatus.ACCEPTED,
            dateCreate = null, stake = "10", refundSum = "0", currencyCode = "EUR", odds = emptyList(),
            updateDate = null, systemSize = emptyList(), matchMapOdds = emptyMap(),
            isFreeBet = false, isInsuranceBet = false
        )
    }
}
