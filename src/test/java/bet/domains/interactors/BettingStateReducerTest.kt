/*
 * Drives BettingStateReducer over the real repositories, an in-memory Room database and the test
 * server, and checks the betslip states it emits. slip() wires everything in a fixed order: Koin
 * with Settings, the server URL, the services and BettingRepo, and the minimum stake pushed into
 * InitService. It then sets up the player's sign-up, deposit and auth state, stores the picks in
 * the database and only then builds the reducer. The reducer's states are collected into a
 * replaying flow that await() searches, so a test can wait for a state emitted before it began
 * looking. tearDown undoes the global state: database, Koin, server URL and server.
 */
package bet.domains.interactors

import androidx.room.Room
import bet.R
import bet.core_models.auth.*
import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import bet.data.repositories.*
import bet.data.repositories.balance.MyBalanceRepository
import bet.data.repositories.init_service.InitService
import bet.data.repositories.limits.LimitService
import bet.graphql.web.auth.repositories.*
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.*
import bet.room.AppDataBaseGG
import bet.source.*
import bet.source.auth.AuthStateManager
import bet.ui.state.betslip.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import okhttp3.OkHttpClient
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.koin.core.context.*
import org.koin.dsl.module
import org.robolectric.*

/**
 * The betslip's rules (placing a single, an express and a free bet is tested on the screens: BetslipScreenTest,
 * FreeBetTest): the reducer with the app's repositories against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class BettingStateReducerTest {
    // Started with start(0) inside each slip() call; its store is also called directly for the
    // sign-up.
    private val server = stubs.server.StandInServer()
    private val app = RuntimeEnvironment.getApplication()
    // allowMainThreadQueries lets the test thread insert picks straight through the DAO, as slip()
    // and the express test do.
    private val db = Room.inMemoryDatabaseBuilder(app, AppDataBaseGG::class.java).allowMainThreadQueries().build()
    // Unbounded replay keeps every state the reducer has emitted. Because of it, first() in
    // await() scans from the start and cannot miss a state that came and went before the test
    // began waiting.
    private val states = MutableSharedFlow<BetslipState>(replay = Int.MAX_VALUE)

    // WebServiceFactory.serverUrl is shared static state, so resetting it keeps a later test from
    // pointing at a stopped server.
    @After fun tearDown() { db.close(); stopKoin(); WebServiceFactory.serverUrl = null; server.stop() }

    // A selectable pick whose market and odd ids derive from the match id. For example, pick("m2",
    // 1.85) gives market "m2-winner" and odd "m2-winner-1" at ratio 1.85.
    private fun pick(match: String, ratio: Double) =
        BetEntity(match, "$match-winner", "$match-winner-1", true, ratio, 0.0, "1", match, "Winner", 0.0, true, null)

    /**
     * The slip of a guest ([signedIn] false) or of a new player with [deposit] paid in, holding [picks]: [block]
     * runs while the reducer's states are collected.
     */
    private fun slip(signedIn: Boolean, deposit: Double, vararg picks: BetEntity, block: suspend IBettingStateReducer.(Env) -> Unit) = runBlocking {
        // Registered in Koin as a single and also passed to WebServiceFactory, so both reach the
        // same instance, whose userToken is set below.
        val settings = Settings(app)
        startKoin { modules(module { single { settings } }) }
        WebServiceFactory.serverUrl = server.start(0)
        val f = WebServiceFactory(settings, OkHttpClient())
        val cms = GGWebCmsService(f); val betting = GGWebBettingService(f, TokensRepo()); val platform = PlatformService(f, OkHttpClient())
        val repo = BettingRepo(betting, db.betDao(), LimitService(platform, cms, betting, GGCasinoService(f), AuthServiceRequests(app, f)), DataStoreRepo(app))
        // minStakeFlow is a private static field of InitService (get(null) reads it without an
        // instance). Reflection emits the server's minimum stake into it, and sendComplete()
        // follows, all before the reducer is built.
        @Suppress("UNCHECKED_CAST")
        (InitService::class.java.getDeclaredField("minStakeFlow").apply { isAccessible = true }.get(null) as MutableSharedFlow<Double>).emit(repo.getMinStake()!!)
        InitService.sendComplete()
        val env = Env(cms)
        if (signedIn) {
            val email = listOf(mapOf("type" to "email", "value" to "fan@example.com"))
            @Suppress("UNCHECKED_CAST")
            val session = server.store.cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to "pass-123", "credentials" to email))), null) as Map<String, String>
            settings.userToken = session.getValue("token")
            f.setCurrentBetToken(session.getValue("paseto"))
            // Money is paid in through the CMS deposit link, so the player has a balance only when
            // deposit is above zero.
            if (deposit > 0) env.deposit(deposit)
            AuthStateManager.setUserState(EUserState.FULL_VERIFICATION)
            // The profile data carries the currency and the balance the reducer sees, here equal
            // to the deposit.
            AuthStateManager.setProfileAuthData(ProfileAuthData(EUserState.FULL_VERIFICATION, "EUR", deposit))
        } else {
            AuthStateManager.setUserState(EUserState.NO_AUTH)
            AuthStateManager.setProfileAuthData(ProfileAuthData(EUserState.NO_AUTH, null, null))
        }
        // The picks are stored before the reducer exists, so its first states already hold them.
        db.betDao().insert(arrayOf(*picks))
        val reducer = BettingStateReducer(repo, MyBalanceRepository(betting, platform, cms, betting))
        // Collected on Dispatchers.Default because runBlocking's own thread runs block; the
        // collector copies each state into states.
        val job = launch(Dispatchers.Default) { reducer.couponState.collect { states.emit(it) } }
        // The 20-second timeout ends a test whose awaited state never comes. Cancelling the
        // collector in finally lets runBlocking return.
        try { withTimeout(20_000) { reducer.block(env) } } finally { job.cancel() }
    }

    // Passed into block so a test can pay money in partway through.
    class Env(private val cms: GGWebCmsService) {
        suspend fun deposit(amount: Double) { cms.getDepositLink("card", amount, "EUR", "back", "success", "progress", "fail") }
    }

    // Suspends until a state, replayed or new, passes check, and returns the first such state.
    private suspend fun await(check: (BetslipState) -> Boolean) = states.first(check)

    @Test
    fun `a guest's pick is kept in the slip and offers the log-in`() = slip(false, 0.0, pick("m2", 1.85)) {
        // The guest has no transaction history on the server; the slip does not ask for it.
        await { it.items.size == 1 && it.betButtonState == BetButtonState.UserNotAuth }
    }

    @Test
    fun `a stake under the minimum locks the slip with its error, and one above the balance asks for a first deposit, then reports the shortfall`() =
        slip(true, 0.0, pick("m2", 1.85)) { env ->
            await { it.items.singleOrNull()?.betStatus == "NOT_RESULTED" }
            inputNewStakeValue("0.05")
            // The expected message below ends in " 0.1", the minimum stake. A 0.05 stake falls
            // under it, so the slip shows an Error and a locked button.
            val low = await { it.currentStake == "0.05" && it.couponStateBetting is CouponBettingState.Error }
            assertEquals(BetButtonState.Lock, low.betButtonState)
            assertEquals(app.getString(R.string.betslip_minimal_stake) + " 0.1", (low.couponStateBetting as CouponBettingState.Error).error.single().getString(app).toString())

            // No payment yet: the player is sent to the deposit. After one, the slip reports the shortfall.
            inputNewStakeValue("5")
            await { it.betButtonState == BetButtonState.Deposit }
            // Both the server-side deposit and the new profile balance of 2.0 are needed. With 2.0
            // against a 5 stake, the button becomes NotEnoughFunds carrying the stake "5".
            env.deposit(2.0)
            AuthStateManager.setProfileAuthData(ProfileAuthData(EUserState.FULL_VERIFICATION, "EUR", 2.0))
            await { it.betButtonState == BetButtonState.NotEnoughFunds("5") }
        }

    @Test
    fun `two picks make an express and three also offer a system`() = slip(true, 20.0, pick("m2", 1.85), pick("m1", 2.1)) {
        // Two picks allow only EXPRESS.
        val express = await { it.items.size == 2 }
        assertEquals(EBetType.EXPRESS, express.betType)
        assertEquals(listOf(EBetType.EXPRESS), express.availableBetTypes)
        // Inserting through the DAO while the reducer runs must show up in its states, so this
        // checks that the slip follows the database.
        db.betDao().insert(arrayOf(pick("m4", 1.95)))
        val three = await { it.items.size == 3 }
        assertEquals(EBetType.EXPRESS, three.betType)
        // A third pick adds SYSTEM to the choices, while the chosen type stays EXPRESS.
        assertEquals(listOf(EBetType.EXPRESS, EBetType.SYSTEM), three.availableBetTypes)
    }
}
