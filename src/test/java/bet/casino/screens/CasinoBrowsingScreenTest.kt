/*
 * Drives the main screen end to end through the casino's browsing screens against server data. row
 * finds a drawn RecyclerView row by one of its texts, scrollTo scrolls a list until such a row is
 * drawn, search types a query and waits for the games count or the empty row, and back presses
 * back and waits for a condition. One test browses as a visitor; the other signs up, keeps
 * favourites and plays games so they show under last played.
 */
package bet.casino.screens

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.casino.screens.collections.CollectionsFragment
import bet.casino.screens.favorites.CasinoFavoriteFragment
import bet.casino.screens.game.CasinoGameFragment
import bet.casino.screens.games_collection.GamesCollectionFragment
import bet.casino.screens.last_played.LastPlayedGamesFragment
import bet.casino.screens.pre_game.PreGameCasinoFragment
import bet.casino.screens.provider_games.ProviderGamesFragment
import bet.casino.screens.providers.CasinoProvidersFragment
import bet.casino.screens.random_game.RandomGameFragment
import bet.casino.screens.search.CasinoSearchFragment
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Finding games in the casino: search, providers, collections, the randomizer, a player's favourites and last played. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class CasinoBrowsingScreenTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own MainScreen.
     */
    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * Only rows currently drawn are searched; a row scrolled out of view yields null.
     */
    private fun row(list: Int, text: String): View? = screen.rows(list).firstOrNull { text in screen.textsIn(it) }

    /** Scrolls the list [id] down, as a finger does, until it draws [text]. */
    private fun scrollTo(id: Int, text: String): View {
        val list = checkNotNull(screen.byId<RecyclerView>(id))
        // Each poll either finds the row or scrolls 200 px and reports false, so the wait keeps
        // scrolling until the row is drawn or time runs out, then fails listing the screen's
        // texts.
        check(screen.waitFor { row(id, text) != null || list.scrollBy(0, 200).let { false } }) { "no \"$text\" in the list: ${screen.texts()}" }
        return row(id, text)!!
    }

    /**
     * All texts of the drawn rows in order, so a row with a subtitle contributes both, as "2
     * games" does for collections.
     */
    private fun games(list: Int) = screen.rows(list).flatMap { screen.textsIn(it) }

    /**
     * "Reel Rush" in the games list marks the lobby as loaded.
     */
    private fun lobby() {
        screen.tap(screen.byId(R.id.navigation_casino))
        check(screen.waitFor { row(R.id.rvGames, "Reel Rush") != null }) { "no lobby: ${screen.texts()}" }
    }

    /** Types [query] and waits until the games tab counts [count] games (none: the empty-search row). */
    private fun search(query: String, count: String?) {
        screen.type(screen.byId(R.id.etCasinoSearch), query)
        // With count null the "No results" row is awaited; otherwise the games count text must
        // equal count exactly.
        check(screen.waitFor { if (count == null) screen.byText("No results") != null else screen.byId<TextView>(R.id.tvGamesCount)?.text?.toString() == count }) {
            "\"$query\" did not find $count: ${screen.texts()}"
        }
    }

    private fun back(ok: () -> Boolean) {
        screen.activity.onBackPressed()
        // A failed wait throws with the screen's texts.
        check(screen.waitFor(ok = ok)) { "back did not return: ${screen.texts()}" }
    }

    @Test
    fun `a visitor searches, opens a provider's games and a collection, and spins the randomizer`() {
        screen.start()
        lobby()

        screen.tapText("Search")
        check(screen.waitFor { screen.current() is CasinoSearchFragment && screen.byId<View>(R.id.etCasinoSearch) != null })
        // A query is sent from three Latin letters on; before that the hint says why nothing is found.
        screen.type(screen.byId(R.id.etCasinoSearch), "re")
        // settle(700) gives a pending search time to appear before checking that no results tabs
        // are drawn.
        screen.settle(700)
        assertTrue(screen.texts().contains("Type at least 3 characters") && screen.byId<View>(R.id.llSearchTabs) == null)
        // A query in non-Latin letters brings the hint below.
        screen.type(screen.byId(R.id.etCasinoSearch), "рулетка")
        check(screen.waitFor { screen.byText("Use Latin letters only") != null }) { screen.texts().toString() }
        search("reel", "3")
        // The counts are drawn before the list's new rows: the rows are waited for.
        check(screen.waitFor { games(R.id.rvGames).take(3) == listOf("Reel Rush", "Golden Reels", "Reel Kingdom") }) { games(R.id.rvGames).toString() }
        // "reel" matches 3 games from 1 provider.
        assertEquals("3" to "1", screen.byId<TextView>(R.id.tvGamesCount)!!.text.toString() to screen.byId<TextView>(R.id.tvProvidersCount)!!.text.toString())
        search("ruby", "1")
        check(screen.waitFor { games(R.id.rvGames).firstOrNull() == "Ruby Rain" }) { games(R.id.rvGames).toString() }
        search("zzzz", null)
        assertTrue(screen.texts().contains("Nothing found. Try another name"))
        back { screen.current() !is CasinoSearchFragment && row(R.id.rvGames, "Reel Rush") != null }

        // Providers are image tiles, one a provider; the third is Reel Works.
        screen.tapText("Providers")
        // Three provider tiles must be drawn before the third, index 2, is tapped.
        check(screen.waitFor { screen.current() is CasinoProvidersFragment && screen.rows(R.id.rvProviders).size == 3 }) { screen.texts().toString() }
        screen.tap(screen.rows(R.id.rvProviders)[2])
        check(screen.waitFor { screen.current() is ProviderGamesFragment && row(R.id.rvProviderGames, "Wild Melons") != null }) { screen.texts().toString() }
        // Texts are filtered to known names to check their order: the provider's name, then its
        // four games; Fruit Spin is absent from that provider.
        assertEquals(listOf("Reel Works", "Reel Rush", "Golden Reels", "Reel Kingdom", "Wild Melons"), screen.texts().filter { it in listOf("Reel Works", "Reel Rush", "Golden Reels", "Reel Kingdom", "Wild Melons", "Fruit Spin") })
        back { screen.current() is CasinoProvidersFragment }
        back { row(R.id.rvGames, "Reel Rush") != null }

        screen.tapText("Collections")
        check(screen.waitFor { screen.current() is CollectionsFragment && row(R.id.rvCollections, "Gems and jewels") != null }) { screen.texts().toString() }
        // Each collection row gives its name, then its game count.
        assertEquals(listOf("Fruit classics", "2 games", "Gems and jewels", "3 games"), games(R.id.rvCollections))
        screen.tap(row(R.id.rvCollections, "Gems and jewels"))
        check(screen.waitFor { screen.current() is GamesCollectionFragment && row(R.id.rvGames, "Ocean Pearls") != null }) { screen.texts().toString() }
        assertEquals(listOf("Diamond Mine", "Ruby Rain", "Ocean Pearls"), games(R.id.rvGames))
        // The toolbar names the collection, not its slug.
        assertTrue(screen.texts().toString(), screen.texts().contains("Gems and jewels") && !screen.texts().contains("gems"))
        back { screen.current() is CollectionsFragment }
        back { row(R.id.rvGames, "Reel Rush") != null }

        // The randomizer's button sits in a row further down the lobby, so the list is scrolled
        // until "Pick a game" is drawn.
        screen.tap(scrollTo(R.id.rvGames, "Pick a game").findViewById(R.id.btnRandomGame))
        // The randomizer gets up to 30 s to show its Play button.
        check(screen.waitFor(30_000) { screen.current() is RandomGameFragment && screen.byId<View>(R.id.btnPlayGame) != null }) { screen.texts().toString() }
        assertTrue(screen.texts().containsAll(listOf("Play", "Spin again")))
        screen.tap(screen.byId(R.id.btnPlayGame))
        check(screen.waitFor { screen.current() !is RandomGameFragment }) { screen.texts().toString() }
    }

    @Test
    fun `a player keeps two favourites, drops one, and finds the games played under last played`() {
        screen.start()
        // A signed-up player is needed for favourites and last played.
        screen.signUp()
        lobby()
        // The Accept dialog is tapped only if it is shown.
        screen.byText("Accept")?.let { screen.tap(it) }
        // Waits until Golden Reels' star is seen, so the taps below reach a drawn view.
        check(screen.waitFor { row(R.id.rvGames, "Golden Reels")?.findViewById<View>(R.id.ivFavorite)?.let { screen.seen(it) } == true }) { "no stars" }

        screen.tap(row(R.id.rvGames, "Golden Reels")!!.findViewById(R.id.ivFavorite))
        screen.tap(row(R.id.rvGames, "Ruby Rain")!!.findViewById(R.id.ivFavorite))
        // Lets both favourite changes finish before Favourites is opened.
        screen.settle()
        screen.tapText("Favourites")
        check(screen.waitFor { screen.current() is CasinoFavoriteFragment && row(R.id.rvGames, "Ruby Rain") != null }) { screen.texts().toString() }
        assertEquals(listOf("Golden Reels", "Ruby Rain"), games(R.id.rvGames))
        // The star of a favourite takes it off the list.
        screen.tap(row(R.id.rvGames, "Golden Reels")!!.findViewById(R.id.ivFavorite))
        check(screen.waitFor { games(R.id.rvGames) == listOf("Ruby Rain") }) { screen.texts().toString() }
        back { row(R.id.rvGames, "Reel Rush") != null }

        screen.tapText("Last played")
        // Before any game is played the list shows its empty text.
        check(screen.waitFor { screen.current() is LastPlayedGamesFragment && screen.byText("No games played yet") != null }) { screen.texts().toString() }
        back { row(R.id.rvGames, "Reel Rush") != null }
        // Two games played in demo from their cards.
        for (game in listOf("Cherry Bonanza", "Space Voyage")) {
            screen.tap(row(R.id.rvGames, game))
            check(screen.waitFor { screen.current() is PreGameCasinoFragment && screen.byText("Play demo") != null }) { screen.texts().toString() }
            screen.tapText("Play demo")
            check(screen.waitFor { screen.current() is CasinoGameFragment }) { screen.texts().toString() }
            back { screen.current() is PreGameCasinoFragment }
            back { row(R.id.rvGames, "Reel Rush") != null }
        }
        screen.tapText("Last played")
        check(screen.waitFor { screen.current() is LastPlayedGamesFragment && row(R.id.rvGames, "Cherry Bonanza") != null }) { screen.texts().toString() }
        // Space Voyage, played second, is listed first, so the most recent game leads.
        assertEquals(listOf("Space Voyage", "Cherry Bonanza"), games(R.id.rvGames))
    }
}
