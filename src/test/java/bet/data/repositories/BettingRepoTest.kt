/*
 * Wires a BettingRepo by hand against a local test server, an in-memory Room database and Koin
 * holding only Settings. The test signs up through the server's handler to get the user and bet
 * tokens. It then places the same single bet twice, once before and once after a 50 EUR deposit,
 * and asks for the express max stake. The tokens and server URL must be set before any request.
 */
package bet.data.repositories

import android.app.Application
import androidx.room.Room
import bet.R
import bet.core_models.EAcceptStrategy
import bet.core_models.entity.BetEntity
import bet.core_models.utils.TextFormatterUtil
import bet.data.enums.EBetType
import bet.data.repositories.limits.LimitService
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.AuthServiceRequests
import bet.graphql.web.betting.services.GGCasinoService
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.room.AppDataBaseGG
import bet.source.DataStoreRepo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BettingRepoTest {

    private val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries is needed because runBlocking runs the repo's queries on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDataBaseGG::class.java).allowMainThreadQueries().build()

    /**
     * serverUrl lives on WebServiceFactory itself, so it is cleared along with Koin to keep the
     * next test from reaching a stopped server.
     */
    @After
    fun tearDown() {
        db.close()
        stopKoin()
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    /**
     * Builds a non-live bet on the match's winner market at ratio 2.0.
     */
    private fun bet(matchId: String) = BetEntity(
        matchId, "$matchId-winner", "$matchId-winner-1", true, ratio = 2.0,
        oddTitle = "1", matchTitle = matchId, marketTitle = "Winner", isLive = false, matchDate = null
    )

    @Test
    fun `a bet is refused without funds, placed after a deposit, and the express max stake is the server limit`() = runBlocking {
        val settings = Settings(app)
        startKoin { modules(module { single { settings } }) }
        // Port 0 lets the system choose a free port; start returns the URL the factory then calls.
        WebServiceFactory.serverUrl = server.start(0)
        val factory = WebServiceFactory(settings, OkHttpClient())
        val cms = GGWebCmsService(factory)
        val betting = GGWebBettingService(factory, TokensRepo())
        val limits = LimitService(PlatformService(factory, OkHttpClient()), cms, betting, GGCasinoService(factory), AuthServiceRequests(app, factory))
        val repo = BettingRepo(betting, db.betDao(), limits, DataStoreRepo(app))
        // The signUp handler is called directly with no caller and returns the session map with
        // both tokens.
        @Suppress("UNCHECKED_CAST")
        val session = server.store.cms.getValue("signUp")(mapOf(
            "signUp" to mapOf("credentials" to mapOf("password" to "pass-123", "credentials" to listOf(mapOf("type" to "email", "value" to "fan@example.com")))),
        ), null) as Map<String, Any?>
        // The user token goes into Settings, while the paseto is the separate bet token the
        // factory sends.
        settings.userToken = session["token"] as String
        factory.setCurrentBetToken(session["paseto"] as String)
        val items = listOf(bet("m1"))

        // No funds yet, so the repo returns an error state instead of throwing.
        val refused = repo.placeBet(EBetType.ORDINAR, items, 5.0, 1, EAcceptStrategy.GREATER, null, null)
        cms.getDepositLink("card", 50.0, "EUR", "back", "success", "progress", "fail")
        val placed = repo.placeBet(EBetType.ORDINAR, items, 5.0, 1, EAcceptStrategy.GREATER, null, null)
        // The 10000 passed in is a ceiling; the expected 45 is below it, so the value comes from
        // the server.
        val max = repo.getMaxStake(10000.0, items + bet("m2"), EBetType.EXPRESS, 2).first()

        // The error is compared by value, so the text must be the not-enough-balance string inside
        // a "%s" format.
        assertEquals(BettingRepo.PlaceBetActionState.Error(TextFormatterUtil("%s", listOf(R.string.error_betslip_not_enough_balance))), refused)
        assertTrue((placed as BettingRepo.PlaceBetActionState.Success).betId != null)
        assertEquals(45.0, max, 0.001)
    }
}
