/*
 * Checks the favourite repository and FavoriteViewModel against the fake server held by
 * ProfileApp. Favourites added through the repo are stored on the caller's account, appear under
 * the matching tab with counts per type, and a removal updates both the state and the server. A
 * second test adds a favourite while signed out and expects the start after sign-up to push it to
 * the server. The tab helper switches tabs and polls the state flow for a Data state of that tab.
 * The shown helper flattens a state into match ids, outright ids and the three counts, so one
 * assertEquals covers a whole tab.
 */
package bet.ui.fragments.favorite

import bet.GGApp
import bet.ProfileApp
import bet.startBetting
import bet.core_models.auth.EUserState
import bet.core_models.favorite.EFavoriteType
import bet.data.model.mathes.IMatchType
import bet.data.model.outriders.detail.OutridersDetailTournament
import bet.data.repositories.favorite.IFavoriteRepo
import bet.graphql.web.auth.repositories.TokensRepo
import bet.source.auth.AuthStateManager
import bet.ui.state.FavoriteState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class FavoriteTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    /**
     * setNewTab comes first, and the poll accepts only a Data state whose state equals the
     * requested tab, so a state still showing the previous tab is never returned; ok defaults to
     * accepting any such state.
     */
    private fun FavoriteViewModel.tab(tab: EFavoriteType, ok: (FavoriteState.Data) -> Boolean = { true }): FavoriteState.Data {
        setNewTab(tab)
        return app.until({ (stateFlow.value as? FavoriteState.Data)?.takeIf { it.state == tab } }, ok)
    }

    /**
     * For example, the ACTION tab holding m2 gives [["m2"], [], [1, 1, 1]].
     */
    private fun FavoriteState.Data.shown() = listOf(getEvents().filterIsInstance<IMatchType>().map { it.getItemId() },
        getEvents().filterIsInstance<OutridersDetailTournament>().map { it.matchId }, listOf(matchesCount, outridersCount, resultsCount))

    @Test
    fun `added favourites are listed under events, outrights and results, and a removed one is gone here and on the server`() {
        app.signUp()
        app.startBetting()
        // Resolves the signed-up account from its auth token; the !! fails the test here if no
        // account matches.
        val me = app.server.store.caller(listOf(app.get<TokensRepo>().authToken))!!
        runBlocking {
            val repo = app.get<IFavoriteRepo>()
            repo.addItemToFavorite("m2", EFavoriteType.ACTION)
            repo.addItemToFavorite("o1", EFavoriteType.OUTRIDERS)
            repo.addItemToFavorite("m5", EFavoriteType.RESULT)
        }
        // Reads the account's favourites under the store's monitor, the same lock the later polls
        // take.
        assertEquals(setOf("m2", "o1", "m5"), synchronized(app.server.store) { me.favouriteEvents.toSet() })

        val vm = app.koin.get<FavoriteViewModel>()
        // The counts stay 1, 1, 1 on every tab, because each type holds one favourite whichever
        // tab is shown.
        assertEquals(listOf(listOf("m2"), emptyList(), listOf(1, 1, 1)), vm.tab(EFavoriteType.ACTION).shown())
        assertEquals(listOf(emptyList(), listOf("o1"), listOf(1, 1, 1)), vm.tab(EFavoriteType.OUTRIDERS).shown())
        assertEquals(listOf(listOf("m5"), emptyList(), listOf(1, 1, 1)), vm.tab(EFavoriteType.RESULT).shown())

        // Switches back to ACTION first, so the removal of m2 shows on the tab that lists it.
        vm.tab(EFavoriteType.ACTION)
        vm.removeItem("m2")
        // Polls until matchesCount drops to 0; the counts then read [0, 1, 1] and no ids remain on
        // this tab.
        assertEquals(listOf(emptyList<String>(), emptyList(), listOf(0, 1, 1)), app.until({ (vm.stateFlow.value as? FavoriteState.Data)?.takeIf { it.matchesCount == 0 } }).shown())
        // Waits until the server holds exactly the two other favourites, not merely fewer than
        // before.
        app.until({ synchronized(app.server.store) { me.favouriteEvents.toSet() } }) { it == setOf("o1", "m5") }
    }

    @Test
    fun `a favourite added while signed out reaches the server when the start after sign-in syncs them`() {
        runBlocking {
            // The favourite is added while the user state is NO_AUTH, before any account exists.
            AuthStateManager.setUserState(EUserState.NO_AUTH)
            app.get<IFavoriteRepo>().addItemToFavorite("m2", EFavoriteType.ACTION)
        }
        app.signUp()
        val me = app.server.store.caller(listOf(app.get<TokensRepo>().authToken))!!
        // Only this start after sign-up is expected to sync; the poll waits until the server holds
        // exactly m2.
        app.start()
        app.until({ synchronized(app.server.store) { me.favouriteEvents.toSet() } }) { it == setOf("m2") }
    }
}
