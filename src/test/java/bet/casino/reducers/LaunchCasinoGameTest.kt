package bet.casino.reducers

import android.app.Application
import bet.casino.reducers.game.CasinoGameInteractor
import bet.casino.repo.PreGameRepo
import bet.casino.screens.pre_game.PreGameCasinoState
import bet.core_models.EVerificationType
import bet.core_models.auth.EUserState
import bet.core_models.auth.ProfileAuthData
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.GGCasinoService
import bet.graphql.web.betting.services.GGWebBettingService
import bet.source.CasinoDataSource
import bet.source.DataStoreRepo
import bet.source.auth.AuthStateManager
import kotlinx.coroutines.flow.Flow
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
class LaunchCasinoGameTest {

    private val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()
    private val settings = Settings(app)
    private val repo = run {
        startKoin { modules(module { single { settings } }) }
        WebServiceFactory.serverUrl = server.start(0)
        val factory = WebServiceFactory(settings, OkHttpClient())
        PreGameRepo(CasinoDataSource(GGCasinoService(factory), TokensRepo(), GGWebBettingService(factory, TokensRepo()), DataStoreRepo(app)))
    }

    @After
    fun tearDown() {
        stopKoin()
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    private suspend fun user(state: EUserState) {
        AuthStateManager.setUserState(state)
        AuthStateManager.setProfileAuthData(ProfileAuthData(state, "EUR", 0.0))
    }

    private suspend fun Flow<PreGameCasinoState>.game() = (first { it is PreGameCasinoState.Data } as PreGameCasinoState.Data).game

    private suspend fun play(demo: Boolean) =
        CasinoGameInteractor(repo).getPregameState("g1", null, true, true, false, demo, EVerificationType.None).game()

    @Test
    fun `a visitor sees the card and plays the demo, a player plays for real and keeps a favourite`() = runBlocking {
        user(EUserState.NO_AUTH)
        val card = PreGameInteractor(repo).getPregameState("g1", null, true, false, EVerificationType.None).game()
        val demo = play(demo = true)
        @Suppress("UNCHECKED_CAST")
        val session = server.store.cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to "pass-123",
            "credentials" to listOf(mapOf("type" to "email", "value" to "slots@example.com"))))), null) as Map<String, Any?>
        settings.userToken = session["token"] as String
        user(EUserState.NO_VERIFICATION)
        val preGame = PreGameInteractor(repo)
        preGame.favoriteClicked("g1", true)
        val favourite = preGame.getPregameState("g1", null, true, false, EVerificationType.None).game()
        val real = play(demo = false)

        assertEquals(listOf("Fruit Spin", "Demo Games", ""), listOf(card.title, card.vendorName, card.playLink))
        assertEquals(true, card.isSupportDemo)
        assertEquals("about:blank#demo-g1", demo.demoPlayLink)
        assertEquals(true, favourite.isFavorite)
        assertEquals("about:blank#play-g1", real.playLink)
    }
}
