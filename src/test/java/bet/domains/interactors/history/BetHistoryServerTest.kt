/*
 * Runs the bet history interactor and repository from the app's Koin graph, started by ProfileApp,
 * against the test server. history() signs a player up, starts betting, deposits 50 and starts
 * collecting history states. It then waits for the empty list and for an onUpdateBet subscriber,
 * places the given legs, and only then runs the test block. States land in a StateFlow that
 * await() filters to successful loads, so tests wait on the latest shown list rather than on every
 * step.
 */
package bet.domains.interactors.history

import bet.GGApp
import bet.ProfileApp
import bet.core_models.EAcceptStrategy
import bet.core_models.enums.EOddStatus
import bet.core_models.entity.BetEntity
import bet.data.enums.EBetHistoryType
import bet.data.enums.EBetType
import bet.data.enums.EHistoryBetStatus
import bet.data.model.profile.history_bets.types.BetHistory
import bet.data.model.profile.history_bets.types.ECashOutState
import bet.data.repositories.IBettingRepo
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.services.GGWebCmsService
import bet.startBetting
import bet.ui.fragments.profile.bet_history.BetHistoryContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bet history (the app's interactor and repository from its Koin graph) over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class BetHistoryServerTest {

    /**
     * Owns the app's Koin graph and the server, and is stopped after each test.
     */
    private val app = ProfileApp()
    /**
     * Holds only the newest state, and stays null until the first emission.
     */
    private val states = MutableStateFlow<BetHistoryContract.State?>(null)

    @After
    fun tearDown() = app.stop()

    /**
     * One winner leg whose odd id is built from the match and the outcome. For example, leg("m1",
     * "1", 2.1) has odd "m1-winner-1" at 2.1.
     */
    private fun leg(match: String, odd: String, ratio: Double) = BetEntity(match, "$match-winner", "$match-winner-$odd", true, ratio, 0.0, odd, match, "Winner", 0.0, true, null)

    /** A player with 50 places [legs] (a single, or an express of all) for [stake]; [block] runs while the history is shown. */
    private fun history(stake: Double, vararg legs: BetEntity, block: suspend (IBetsHistoryInteractor) -> Unit) = runBlocking {
        app.signUp()
        app.startBetting()
        // Pays 50 into the player's balance so the stake can be placed; the single test's final
        // balance starts from it.
        app.get<GGWebCmsService>().getDepositLink("card", 50.0, "EUR", "back", "success", "progress", "fail")
        val interactor = app.get<IBetsHistoryInteractor>()
        val job = launch(Dispatchers.Default) { interactor.getHistoryData().collect { states.value = it } }
        try { withTimeout(20_000) {
            // The history is open (no bets yet) when the bet is placed: the server's push of the bet reloads it.
            await { it.data.isEmpty() }
            // A bet placed before the history subscribes to onUpdateBet could have its push
            // missed, so this waits until the server counts at least one subscriber.
            app.until({ app.server.subscribers("onUpdateBet").takeIf { it > 0 } })
            // One leg makes an ORDINAR bet; more legs make an EXPRESS of all of them.
            app.get<IBettingRepo>().placeBet(if (legs.size == 1) EBetType.ORDINAR else EBetType.EXPRESS, legs.toList(), stake, 0, EAcceptStrategy.ALWAYS, null)
            block(interactor)
        } } finally { job.cancel() }
    }

    /**
     * Only Success states count, so a state shown while loading never satisfies a check.
     */
    private suspend fun await(check: (BetHistoryContract.State) -> Boolean) =
        states.filterNotNull().first { it.processState == BetHistoryContract.ProcessState.Success && check(it) }

    /**
     * Matches when the list holds exactly one bet, of type T, that passes check, and returns that
     * bet.
     */
    private suspend inline fun <reified T : BetHistory> awaitBet(crossinline check: (T) -> Boolean) =
        await { (it.data.singleOrNull() as? T)?.let(check) == true }.data.single() as T

    @Test
    fun `a placed single is listed with its stake and odds, and its cash-out is paid and shows it settled`() = history(5.0, leg("m1", "1", 2.1)) { interactor ->
        // The open bet, with the cash-out the server quotes at the current odds: 5 x 2.10 / 2.10, less 5%.
        val bet = awaitBet<BetHistory.BetOrdinary> { it.refund != null }
        assertEquals(listOf("5.00", "EUR", "2.10", "4.75"), listOf(bet.stake, bet.currencyCode, bet.odd.value, bet.refund!!.refundAmount))

        // Moving the refund to Apply is what asks the interactor to place the cash-out.
        interactor.refundChangeState(bet.id, bet.refund!!.copy(cashOutState = ECashOutState.Apply))
        // Settled on the server, it leaves the open bets, and the balance gets the cash-out.
        await { s -> s.data.none { it.id == bet.id } }
        // Reads the player's bets straight from the server store, found by the auth token, to
        // confirm the server settled the bet.
        val server = app.server.store.caller(listOf(app.get<TokensRepo>().authToken))!!.bets.single()
        assertEquals(listOf("SETTLED", "4.75"), listOf(server["status"], server["refundSum"]))
        // 50 deposited, 5 staked and 4.75 paid back: 50 − 5 + 4.75 = 49.75.
        assertEquals(49.75, app.balance()!!, 0.001)

        // The settled bet reappears under the played tab with the same id and a refunded odd.
        interactor.setNewFilter(EBetHistoryType.PLAYED)
        val played = await { it.tab == EBetHistoryType.PLAYED && it.data.isNotEmpty() }.data.single() as BetHistory.BetOrdinary
        assertEquals(listOf(bet.id, EHistoryBetStatus.SETTLED, "4.75", EOddStatus.REFUNDED), listOf(played.id, played.status, played.refundSum, played.odd.status))
    }

    @Test
    fun `an express lists its legs and possible payout, and its cash-out follows a live odd change`() = history(10.0, leg("m1", "1", 2.1), leg("m2", "1", 1.85)) {
        // 10 x 2.10 x 1.85 possible; the cash-out at unchanged odds is the stake less 5%.
        val express = awaitBet<BetHistory.BetHistoryExpress> { it.refund != null }
        assertEquals(listOf("m1-winner-1" to "2.10", "m2-winner-1" to "1.85"), express.odds.map { it.id to it.value })
        // 10 × 2.10 × 1.85 = 38.85, and 10 less 5% is 9.50.
        assertEquals(listOf("10.00", "38.85", "9.50"), listOf(express.result.stake, express.result.refundSum, express.refund!!.refundAmount))

        // The home win of m1 shortens to 1.50 once the history follows both events: 10 x 2.10 x 1.85 / (1.50 x 1.85), less 5%.
        app.until({ app.server.subscribers("onUpdateSportEvent").takeIf { it >= 2 } })
        app.server.store.changeMatch("m1", odds = mapOf("m1-winner-1" to "1.50"))
        // 38.85 ÷ 2.775 = 14.00, and less 5% that gives 13.30.
        assertEquals("13.30", awaitBet<BetHistory.BetHistoryExpress> { it.refund?.refundAmount != "9.50" }.refund!!.refundAmount)
    }
}
