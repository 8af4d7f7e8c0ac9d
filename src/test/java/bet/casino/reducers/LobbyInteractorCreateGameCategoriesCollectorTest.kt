/*
 * Checks that a show-more intent for a category with no matching more item leaves the shared lobby
 * list as it was. The collector gets a no-op downstream and a logged-out user.
 */
package bet.casino.reducers

import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.repo.ILobbyRepo
import bet.core_models.auth.EUserState
import java.lang.reflect.Proxy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LobbyInteractorCreateGameCategoriesCollectorTest {

    @Test
    fun `a show-more for a category without a more item leaves the list as it is`() = runBlocking {
        // The repository proxy answers every call with null, so nothing here depends on repository
        // data.
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILobbyRepo::class.java)) { _, _, _ -> null } as ILobbyRepo
        val lobby = Ref.ObjectRef<List<ICasinoGameMarker>>().apply { element = listOf(CasinoMoreAction("live")) }

        LobbyInteractorCreateGameCategoriesCollector<Unit>(FlowCollector {}, lobby, LobbyInteractor(repo), EUserState.NO_AUTH)
            .emit(LobbyInteractor.IntentLobby.ShowMoreLoading("slots"))

        // The list held only the "live" more action, so the "slots" request finds nothing to
        // replace.
        assertEquals(listOf(CasinoMoreAction("live")), lobby.element)
    }
}
