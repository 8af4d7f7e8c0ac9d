package bet.casino

import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoGameTitle
import bet.casino.data.games.CasinoMoreAction
import bet.casino.reducers.LobbyInteractor
import bet.casino.repo.LobbyRepo
import bet.casino.screens.lobby.LobbyCasinoState
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core_models.auth.EUserState
import bet.core_models.casino.CasinoGameEntity
import bet.core_models.casino.CasinoGamesPackEntity
import bet.core_models.categories.CasinoCategoryEntity
import bet.source.ICasinoSourceData
import bet.source.auth.AuthStateManager
import bet.source.result.BaseResult
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The lobby through LobbyInteractor and LobbyRepo over a casino source that answers like the server. */
class CasinoLobbyTest {

    private val requests = mutableListOf<String>()

    /** Every category holds 30 games; a page names its games "slug-index". */
    private val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICasinoSourceData::class.java)) { _, m, a ->
        when (m.name) {
            "getGameCategories" -> flowOf(listOf(
                CasinoCategoryEntity("1", "Popular", "", "popular"),
                CasinoCategoryEntity("2", "Bombshell", "", "bombshell-games"),
                CasinoCategoryEntity("3", "Slots", "", "slots")))
            "getProviders", "getGameThemes" -> BaseResult.Success(emptyList<Any>())
            "getGames" -> {
                val (offset, limit, slug) = Triple(a[0] as Int, a[2] as Int, a[3] as String?)
                synchronized(requests) { requests += "$slug $offset $limit" }
                CasinoGamesPackEntity(30, (offset until minOf(offset + limit, 30)).map {
                    CasinoGameEntity("$slug-$it", false, "", "", "Vendor", "", true, "Game $it", "", null)
                })
            }
            "getFavoriteChangedGames" -> flowOf(emptyList<Pair<String, Boolean>>())
            "casinoQuestsEnabled" -> flowOf(false)
            "isRandomGamesEnabled" -> false
            else -> Unit
        }
    } as ICasinoSourceData

    private val interactor = LobbyInteractor(LobbyRepo(source))

    @Before
    fun signedOut() = runBlocking {
        LanguageAppContainer.languageFLow.emit(ELanguages.ENGLISH)
        AuthStateManager.setUserState(EUserState.NO_AUTH)
    }

    private fun lobby(filter: String?, steps: suspend (suspend ((LobbyCasinoState.Data) -> Boolean) -> LobbyCasinoState.Data) -> Unit) =
        runBlocking {
            val last = AtomicReference<LobbyCasinoState>()
            val job = launch(Dispatchers.Default) { interactor.getLobbyState(filter).collect { last.set(it) } }
            steps { done ->
                withTimeout(10_000) {
                    while ((last.get() as? LobbyCasinoState.Data)?.let(done) != true) delay(10)
                    last.get() as LobbyCasinoState.Data
                }
            }
            job.cancel()
        }

    @Test
    fun `the lobby opens on its own tab with the popular section first`() = lobby(null) { await ->
        val state = await { it.data.isNotEmpty() }
        // The lobby tab is put first; bombshell games never get a tab.
        assertEquals(listOf("", "popular", "slots"), state.categories.map { it.slug })
        val title = state.data.first() as CasinoGameTitle
        assertEquals("Popular" to 30, title.name to title.cont)
        val popular = state.data.filterIsInstance<CasinoGame>().filter { it.categorySlug == "popular" }
        assertEquals((0 until 9).map { "popular-$it" }, popular.map { it.gameId })
        assertEquals("popular 0 9", requests.first())
    }

    @Test
    fun `more games of a category are asked from the number already shown and end the list`() = lobby("slots") { await ->
        await { it.data.count { g -> g is CasinoGame } == 21 }
        interactor.loadMore("slots")
        val state = await { it.data.count { g -> g is CasinoGame } == 30 }

        assertEquals((0 until 30).map { "slots-$it" }, state.data.filterIsInstance<CasinoGame>().map { it.gameId })
        // A short page means the category is exhausted: no "more" row is left.
        assertEquals(emptyList<Any>(), state.data.filterIsInstance<CasinoMoreAction>())
        assertEquals(listOf("slots 0 21", "slots 21 21"), requests)
    }
}
