/*
 * Runs CasinoDataSource against a local server through real services. setUp puts Settings into a
 * minimal Koin graph and points WebServiceFactory's static serverUrl at the server. tearDown
 * undoes both so later tests do not see them. The tests check the lobby's categories and one
 * category's games. They also check that a favourite change by a signed-out player is refused
 * without being recorded.
 */
package bet.source

import android.app.Application
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.GGCasinoService
import bet.graphql.web.betting.services.GGWebBettingService
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
class CasinoDataSourceTest {

    private val server = StandInServer()
    private lateinit var source: CasinoDataSource

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val settings = Settings(app)
        // Koin starts with Settings before any service is built.
        startKoin { modules(module { single { settings } }) }
        WebServiceFactory.serverUrl = server.start(0)
        val factory = WebServiceFactory(settings, OkHttpClient())
        // No player signs in anywhere in this class, so the source always runs signed out.
        source = CasinoDataSource(GGCasinoService(factory), TokensRepo(), GGWebBettingService(factory, TokensRepo()), DataStoreRepo(app))
    }

    @After
    fun tearDown() {
        stopKoin()
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    @Test
    fun `the lobby shows the categories and the games of a category`() = runBlocking {
        // Categories must arrive in exactly the order the server lists them.
        assertEquals(listOf("slots", "table", "popular", "new", "live-casino", "bombshell-games", "poker", "featured-slots", "instant-games"), source.getGameCategories().first().map { it.slug })

        // isAuthorized false matches the signed-out session set up above.
        val pack = source.getGames(offset = 0, search = "", limit = 10, slug = "slots", isAuthorized = false)

        // The total the server reports for slots, here equal to the two games returned.
        assertEquals(2, pack.count)
        assertEquals(listOf("fruit-spin", "lucky-wheel"), pack.games.map { it.slug })
    }

    @Test
    fun `a favourite of a signed-out player is refused and not recorded`() = runBlocking {
        val result = source.updateFavoriteState("g1", true)

        assertTrue(result is BaseResult.Error)
        // The refused change must leave no entry in the changed-games flow.
        assertTrue(source.getFavoriteChangedGames().first().isEmpty())
    }
}
