/*
 * Runs AuthDataSource with its network services pointed at a local server and its other
 * dependencies cut down. The social login repository throws if touched, and the favourites DAO
 * stores nothing. source() must be called inside each test, because it starts Koin and the server,
 * which tearDown stops and resets. The test signs up, signs in with the right password, and
 * expects a wrong password to come back as an Error rather than an exception.
 */
package bet.source.auth

import android.app.Application
import bet.core_models.auth.ELoginType
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.AuthServiceRequests
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.source.DataStoreRepo
import bet.source.auth.social.ILogin4PlayRepository
import bet.source.result.BaseResult
import bet.source.room.dao.FavoriteDao
import kotlinx.coroutines.flow.emptyFlow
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
class AuthDataSourceTest {

    private val server = StandInServer()

    @After
    fun tearDown() {
        stopKoin()
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    /**
     * Order matters: Settings goes into Koin and serverUrl is set before the factory and services
     * are built on them.
     */
    private fun source(): AuthDataSource {
        val app = RuntimeEnvironment.getApplication()
        val settings = Settings(app)
        startKoin { modules(module { single { settings } }) }
        WebServiceFactory.serverUrl = server.start(0)
        val factory = WebServiceFactory(settings, OkHttpClient())
        // Both methods throw through error, so any use of social login during the test fails it.
        val login4Play = object : ILogin4PlayRepository {
            override suspend fun getUser(token: String, host: String) = error("not used")
            override suspend fun getL4PToken(signature: String, socialNetwork: String, token: String) = error("not used")
        }
        // FavoriteDao is subclassed with no-op writes and empty reads, so sign-in finds no stored
        // favourites.
        val favorites = object : FavoriteDao() {
            override suspend fun insert(entity: Array<FavoriteEntity>) = Unit
            override suspend fun updateType(id: String, type: EFavoriteType) = Unit
            override suspend fun remove(id: String) = Unit
            override suspend fun removeAll() = Unit
            override suspend fun getByType(type: EFavoriteType) = emptyList<FavoriteEntity>()
            override suspend fun getAllData() = emptyList<FavoriteEntity>()
            override fun getAsFlow() = emptyFlow<List<FavoriteEntity>>()
            override suspend fun getById(id: String): FavoriteEntity? = null
        }
        return AuthDataSource(
            GGWebCmsService(factory), AuthServiceRequests(app, factory), PlatformService(factory, OkHttpClient()),
            DataStoreRepo(app), TokensRepo(), login4Play, favorites, app.contentResolver,
        )
    }

    @Test
    fun `a signed-up player signs in with the password, and a wrong password is refused`() = runBlocking {
        val source = source()

        // Sign-up must run first so the logins below have an account to find.
        val signUp = source.signUp("fan@example.com", "pass-123", 1, null, ELoginType.EMAIL, false, "sport")
        // The empty string and the empty callback fill login arguments this test does not inspect.
        val login = source.login("fan@example.com", "pass-123", "", ELoginType.EMAIL) {}
        val wrong = source.login("fan@example.com", "wrong", "", ELoginType.EMAIL) {}

        // Sign-up's result echoes the login it registered.
        assertEquals("fan@example.com", (signUp as BaseResult.Success).data.login)
        // Only non-emptiness is checked, since the token value is the server's choice.
        assertTrue((login as BaseResult.Success).data.token.isNotEmpty())
        // A wrong password must come back as an Error rather than throwing.
        assertTrue(wrong is BaseResult.Error)
    }
}
