package bet.casino.reducers.transactions

import android.app.Application
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_models.auth.EUserState
import bet.core_models.casino.CasinoTransaction
import bet.core_models.enums.ECasinoTransactionType
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.GGCasinoService
import bet.graphql.web.betting.services.GGWebBettingService
import bet.source.CasinoDataSource
import bet.source.DataStoreRepo
import bet.source.auth.AuthStateManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
class CasinoTransactionHistoryTest {

    private val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()
    private val settings = Settings(app)
    private val reducer = run {
        startKoin { modules(module { single { settings } }) }
        WebServiceFactory.serverUrl = server.start(0)
        val factory = WebServiceFactory(settings, OkHttpClient())
        CasinoTransactionsReducer(CasinoDataSource(GGCasinoService(factory), TokensRepo(), GGWebBettingService(factory, TokensRepo()), DataStoreRepo(app)))
    }

    @After
    fun tearDown() {
        stopKoin()
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    private fun history(state: EUserState) = runBlocking {
        LanguageAppContainer.languageFLow.emit(ELanguages.ENGLISH)
        AuthStateManager.setUserState(state)
        reducer.getTransactionState().first()
    }

    @Test
    fun `a player sees the casino rounds of each month, newest first`() {
        @Suppress("UNCHECKED_CAST")
        val session = server.store.cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to "pass-123",
            "credentials" to listOf(mapOf("type" to "email", "value" to "casino@example.com"))))), null) as Map<String, Any?>
        settings.userToken = session["token"] as String

        val state = history(EUserState.NO_VERIFICATION)
        val rounds = state.transactions.filterIsInstance<CasinoTransaction.CasinoTransactionData>()

        assertEquals(CasinoTransaction.Title::class, state.transactions.first()::class)
        assertEquals(listOf(ECasinoTransactionType.WIN to "2.50", ECasinoTransactionType.BET to "1.00"), rounds.map { it.type to it.transactionAmount })
        assertEquals(listOf("Demo Games" to "51.50", "Demo Games" to "49.00"), rounds.map { it.providerName to it.balanceAfter })
        assertEquals(EStatusPagination.COMPLETE, state.paginationState)
    }

    @Test
    fun `a signed-out visitor gets an empty, finished history`() {
        assertEquals(emptyList<CasinoTransaction>(), history(EUserState.NO_AUTH).transactions)
    }
}
