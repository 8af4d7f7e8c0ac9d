/*
 * Pages the casino lobby through the app's own graph. A coroutine on Dispatchers.Default collects
 * the interactor's state flow into a MutableStateFlow, and each test awaits the latest Data state
 * that matches a predicate, calls loadMore and checks the resulting game ids.
 */
package bet.casino

import bet.GGApp
import bet.ProfileApp
import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoMoreAction
import bet.casino.reducers.ILobbyInteractor
import bet.casino.screens.lobby.LobbyCasinoState
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core_models.auth.EUserState
import bet.source.auth.AuthStateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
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

/** The lobby's paging as the app's graph joins it (LobbyInteractor, LobbyRepo, CasinoDataSource) against the stand-in server; the lobby on its screen is CasinoLobbyScreenTest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class CasinoLobbyTest {

    private val app = ProfileApp()
    /**
     * Resolved once from the ProfileApp graph; the same interactor serves the state flow and the
     * loadMore calls.
     */
    private val interactor = app.get<ILobbyInteractor>()

    @After
    fun tearDown() = app.stop()

    /**
     * Sets the global language and NO_AUTH before collecting starts. steps receives an await
     * function that waits up to 10 s for a matching Data state; last keeps only the latest value,
     * so intermediate states can be missed. The job is cancelled afterwards so runBlocking can
     * return.
     */
    private fun lobby(filter: String?, steps: suspend (suspend ((LobbyCasinoState.Data) -> Boolean) -> LobbyCasinoState.Data) -> Unit) =
        runBlocking {
            LanguageAppContainer.languageFLow.emit(ELanguages.ENGLISH)
            AuthStateManager.setUserState(EUserState.NO_AUTH)
            val last = MutableStateFlow<LobbyCasinoState?>(null)
            val job = launch(Dispatchers.Default) { interactor.getLobbyState(filter).collect { last.value = it } }
            steps { done -> withTimeout(10_000) { last.filterIsInstance<LobbyCasinoState.Data>().first(done) } }
            job.cancel()
        }

    @Test
    fun `more games of a category are asked from the number already shown and end the list`() = lobby("popular") { await ->
        await { it.data.count { g -> g is CasinoGame } == 21 }
        interactor.loadMore("popular")
        val state = await { it.data.count { g -> g is CasinoGame } > 21 }

        // The next page starts after the 21 shown: every game once, in order; a short page leaves no "more" row.
        assertEquals((4..25).map { "g$it" }, state.data.filterIsInstance<CasinoGame>().map { it.gameId })
        assertEquals(emptyList<Any>(), state.data.filterIsInstance<CasinoMoreAction>())
    }

    @Test
    fun `a second tap on more before the first page is drawn keeps the lobby`() = lobby("popular") { await ->
        await { it.data.count { g -> g is CasinoGame } == 21 }
        interactor.loadMore("popular")
        interactor.loadMore("popular")
        await { it.data.count { g -> g is CasinoGame } > 21 }
        // The fixed 2 s pause lets the second loadMore take effect; await { true } then takes
        // whatever Data state is latest.
        delay(2_000) // the second tap is handled after the first page
        val state = await { true }

        // The result equals the single-tap case, so the second tap adds no duplicates and no
        // further page.
        assertEquals((4..25).map { "g$it" }, state.data.filterIsInstance<CasinoGame>().map { it.gameId })
    }
}
