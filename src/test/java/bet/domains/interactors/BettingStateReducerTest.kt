package bet.domains.interactors

import androidx.room.Room
import bet.core_models.auth.*
import bet.core_models.entity.BetEntity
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
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class BettingStateReducerTest {
    private val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDataBaseGG::class.java).allowMainThreadQueries().build()
    private val states = MutableSharedFlow<BetslipState>(replay = Int.MAX_VALUE)

    @After fun tearDown() { db.close(); stopKoin(); WebServiceFactory.serverUrl = null; server.stop() }

    /** A player with 50 and m1's home win in the slip: [block] runs once the bet is refreshed (a refresh restarts
     *  the slip, dropping a bet being placed), then the slip shows success and is emptied. Gives the balance. */
    private fun slip(block: suspend IBettingStateReducer.() -> Unit): Double = runBlocking {
        val settings = Settings(app)
        startKoin { modules(module { single { settings } }) }
        WebServiceFactory.serverUrl = server.start(0)
        val f = WebServiceFactory(settings, OkHttpClient())
        val cms = GGWebCmsService(f); val betting = GGWebBettingService(f, TokensRepo()); val platform = PlatformService(f, OkHttpClient())
        val repo = BettingRepo(betting, db.betDao(), LimitService(platform, cms, betting, GGCasinoService(f), AuthServiceRequests(app, f)), DataStoreRepo(app))
        val email = listOf(mapOf("type" to "email", "value" to "fan@example.com"))
        @Suppress("UNCHECKED_CAST")
        val session = server.store.cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to "pass-123", "credentials" to email))), null) as Map<String, String>
        settings.userToken = session.getValue("token")
        f.setCurrentBetToken(session.getValue("paseto"))
        cms.getDepositLink("card", 50.0, "EUR", "back", "success", "progress", "fail")
        // What the start and sign-in publish: the minimum stake and the player.
        @Suppress("UNCHECKED_CAST")
        (InitService::class.java.getDeclaredField("minStakeFlow").apply { isAccessible = true }.get(null) as MutableSharedFlow<Double>).emit(repo.getMinStake()!!)
        InitService.sendComplete()
        AuthStateManager.setUserState(EUserState.FULL_VERIFICATION)
        AuthStateManager.setProfileAuthData(ProfileAuthData(EUserState.FULL_VERIFICATION, "EUR", 50.0))
        db.betDao().insert(arrayOf(BetEntity("m1", "m1-winner", "m1-winner-1", true, 2.1, 0.0, "1", "m1", "Winner", 0.0, true, null)))
        val reducer = BettingStateReducer(repo, MyBalanceRepository(betting, platform, cms, betting))
        val job = launch(Dispatchers.Default) { reducer.couponState.collect { states.emit(it) } }
        try { withTimeout(20_000) {
            await { it.items.singleOrNull()?.betStatus == "NOT_RESULTED" }
            reducer.block()
            await { it.couponStateBetting == CouponBettingState.Success }
            await { it.items.isEmpty() }
        } } finally { job.cancel() }
        server.store.caller(session.values)!!.balance
    }

    private suspend fun await(check: (BetslipState) -> Boolean) = states.first(check)

    @Test
    fun `a single placed from the betslip takes the stake and the slip shows success`() = assertEquals(45.0, slip {
        inputNewStakeValue("5")
        // The stake stays as typed.
        await { it.betButtonState == BetButtonState.AvailableBet("5") }
        placeBet()
    }, 0.001)

    @Test
    fun `a free bet stakes its own amount and leaves the balance alone`() = assertEquals(50.0, slip {
        selectFreebet(await { it.applicableFreebets.isNotEmpty() }.applicableFreebets.single())
        await { it.betButtonState == BetButtonState.FreeBet("5.00") }
        placeBet()
    }, 0.001)
}
