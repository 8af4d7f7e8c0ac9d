/*
 * Runs the bonus and news interactors against a local server through the real GraphQL service
 * stack, with Koin supplying the shared settings. Bonus tests sign up first, so the settings carry
 * a user token for later requests. The error tests stop the server and expect Error states from
 * the view model and the news interactor. Koin, the factory's server url and the server are reset
 * after every test, so each test starts with a fresh server and Koin context.
 */
package bet.domains.interactors.profile.bonus

import android.app.Application
import bet.core.errors.ErrorProcess
import bet.data.repositories.profile.bonus.ProfileBonusRepo
import bet.data.repositories.profile.news.ProfileNewsRepository
import bet.data.wrappers.EBonusType
import bet.domains.interactors.balance.IMyBalanceInteractor
import bet.domains.interactors.profile.news.ProfileNewsInteractor
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.GGWebBonusService
import bet.ui.state.BonusActivateState
import bet.ui.state.NewsDetailsState
import bet.ui.state.NewsState
import bet.ui.state.ProfileBonusState
import bet.viewmodel.profile.ProfileBonusViewModel
import com.apollographql.apollo3.api.Optional
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import web.cms.type.SearchNewsInputTypeInput

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionsTest {

    private val server = StandInServer()
    private val settings = Settings(RuntimeEnvironment.getApplication())
    private val service = run {
        // Koin holds the settings, and the factory's server url is set, before the service factory
        // is built.
        startKoin { modules(module { single { settings } }) }
        WebServiceFactory.serverUrl = server.start(0)
        GGWebBonusService(WebServiceFactory(settings, OkHttpClient()))
    }
    private val bonuses = ProfileBonusInteractor(ProfileBonusRepo(service))

    @After
    fun tearDown() {
        stopKoin()
        // serverUrl lives on the factory, not on an instance, so it is cleared for the next test.
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    /**
     * Calls the server's signUp handler directly with email credentials. The returned token is
     * stored in settings, so later requests run as that user.
     */
    private fun signUp() {
        @Suppress("UNCHECKED_CAST")
        val session = server.store.cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to "pass-123",
            "credentials" to listOf(mapOf("type" to "email", "value" to "promo@example.com"))))), null) as Map<String, Any?>
        settings.userToken = session["token"] as String
    }

    /**
     * Reduces a Data state to name and type pairs; any other state fails the cast.
     */
    private fun ProfileBonusState.shown() = (this as ProfileBonusState.Data).data.map { it.name to it.type }

    @Test
    fun `a bonus is activated, a promo code starts its bonus once, and one running bonus is active`() = runBlocking {
        signUp()
        val activated = bonuses.activateBonusProgram("bp-welcome")
        val code = bonuses.activateBonusCode("welcome10")
        // The same code in upper case; the test expects it to count as a repeat.
        val again = bonuses.activateBonusCode("WELCOME10")
        val unknown = bonuses.activateBonusCode("NOPE")
        // The first bonus of the activated list is the welcome bonus, as the assert below
        // confirms.
        val welcome = (activated as ProfileBonusState.Data).data.first().bonusId
        // Making the welcome bonus active while the promo code bonus runs leaves welcome active
        // and the promo bonus processing.
        val both = bonuses.setBonusProgramActive(welcome)
        // Switching to the promo code bonus swaps the two, so only one running bonus is active.
        val switched = bonuses.setBonusProgramActive((both as ProfileBonusState.Data).data.first { it.name == "Promo code bonus" }.bonusId)

        assertEquals(listOf("Welcome bonus" to EBonusType.ACTIVE, "Promo code bonus" to EBonusType.AVAILABLE), activated.shown())
        assertEquals(BonusActivateState.SuccessActivate, code)
        // A reused code gets the same error as an unknown one, which the next line checks.
        assertEquals(BonusActivateState.Error(ErrorProcess.IncorrectVerificationCode), again)
        assertEquals(again, unknown)
        // Compared as sets, so only the names and types count, not their order.
        assertEquals(setOf("Welcome bonus" to EBonusType.ACTIVE, "Promo code bonus" to EBonusType.PROCESSING), both.shown().toSet())
        assertEquals(setOf("Welcome bonus" to EBonusType.PROCESSING, "Promo code bonus" to EBonusType.ACTIVE), switched.shown().toSet())
    }

    @Test
    fun `the bonuses feed lists only bonus news, and a news item opens by id`() = runBlocking {
        val news = ProfileNewsInteractor(ProfileNewsRepository(service))
        // Asks only for the bonuses category, so other news must not appear.
        val feed = news.getNews(SearchNewsInputTypeInput(categorySlugs = Optional.present(listOf("bonuses"))))
        val detail = news.getNewsDetails("n2")

        assertEquals(listOf("Deposit bonus"), (feed as NewsState.Data).news.newsItem.map { it.title })
        assertEquals("Deposit 50 and get a bonus.", (detail as NewsDetailsState.Data).news.parsedContent)
    }

    @Test
    fun `a promo code that cannot be sent gives the code form the error state`() = runBlocking {
        server.stop()
        // The balance interactor proxy answers every call with null; only the promo code path is
        // used.
        val model = ProfileBonusViewModel(bonuses, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMyBalanceInteractor::class.java)) { _, _, _ -> null } as IMyBalanceInteractor)
        model.activateBonusCode("welcome10")
        // Skips Loading and checks the first state that follows it.
        assertTrue(withTimeout(10_000) { model.stateActivateCode.first { it != BonusActivateState.Loading } } is BonusActivateState.Error)
    }

    @Test
    fun `news that cannot be loaded give the error state`() = runBlocking {
        // With the server stopped the request fails, and getNews returns an Error state instead of
        // throwing.
        server.stop()
        val feed = ProfileNewsInteractor(ProfileNewsRepository(service)).getNews(SearchNewsInputTypeInput())
        assertTrue(feed is NewsState.Error)
    }
}
