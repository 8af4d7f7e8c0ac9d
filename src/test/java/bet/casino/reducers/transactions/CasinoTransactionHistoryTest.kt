/*
 * Builds the casino transaction reducer by hand on a running StandInServer and reads its first
 * transaction state. The server is started with port 0 and its URL is put into WebServiceFactory's
 * global serverUrl, while Koin is started with only Settings. tearDown undoes all three so the
 * next test starts with no server, URL or Koin context.
 */
package bet.casino.reducers.transactions

import android.app.Application
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core_models.auth.EUserState
import bet.core_models.casino.CasinoTransaction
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
    /**
     * Runs as a property initializer, once per test instance, before any test body. Koin must be
     * started and serverUrl set before the factory is built.
     */
    private val reducer = run {
        startKoin { modules(module { single { settings } }) }
        WebServiceFactory.serverUrl = server.start(0)
        val factory = WebServiceFactory(settings, OkHttpClient())
        CasinoTransactionsReducer(CasinoDataSource(GGCasinoService(factory), TokensRepo(), GGWebBettingService(factory, TokensRepo()), DataStoreRepo(app)))
    }

    /**
     * The order mirrors setup in reverse: Koin stopped, the global URL cleared, then the server
     * stopped.
     */
    @After
    fun tearDown() {
        stopKoin()
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    /**
     * Emits English and sets the given auth state, both global, then returns only the first state
     * the reducer emits.
     */
    private fun history(state: EUserState) = runBlocking {
        LanguageAppContainer.languageFLow.emit(ELanguages.ENGLISH)
        AuthStateManager.setUserState(state)
        reducer.getTransactionState().first()
    }

    @Test
    fun `a signed-out visitor gets an empty, finished history`() {
        // For NO_AUTH that first state already carries an empty list.
        assertEquals(emptyList<CasinoTransaction>(), history(EUserState.NO_AUTH).transactions)
    }
}
