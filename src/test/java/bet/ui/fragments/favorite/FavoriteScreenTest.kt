/*
 * Drives the main activity under Robolectric to check that starring a match on the bets tab lists
 * it in favourites, and that unstarring it there leaves the empty page. The helpers read rows of
 * the shared swipe list by their visible, non-blank texts, find a row by one of those texts, and
 * find the favourite star inside a row. The single test goes through the bets tab, the favourite
 * chip and the star in that order, and waits for each screen before it asserts.
 */
package bet.ui.fragments.favorite

import android.view.View
import android.widget.TextView
import bet.R
import bet.ui.MainScreen
import bet.ui.fragments.bets.BetsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A match starred on the Sports tab is listed in favourites, and unstarred there it leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class FavoriteScreenTest {

    /**
     * One MainScreen per test holds the activity and the fake server, and end stops it after each
     * test.
     */
    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun texts(row: View) = screen.textsIn(row).filter { it.isNotBlank() }

    /**
     * Returns null while no row carries the text, so the waits below read null as not shown yet.
     */
    private fun row(text: String): View? = screen.rows(R.id.swipeList).firstOrNull { text in texts(it) }

    private fun star(row: View?): View? = row?.let { screen.all(it) }?.firstOrNull { it.id == R.id.ivFavorite }

    private fun string(id: Int) = screen.activity.getString(id)

    @Test
    fun `a starred match shows in favourites with its count, and unstarred there it leaves for the empty page`() {
        screen.start()
        screen.tap(screen.byId(R.id.nav_gg_bets))
        check(screen.waitFor { screen.current() is BetsFragment && row("Team Delta") != null }) { "no events: ${screen.texts()}" }
        screen.tap(star(row("Team Delta")))
        // Lets the star's toggle finish before the favourite chip is tapped.
        screen.settle()

        screen.tap(screen.byId(R.id.chipFavorite))
        check(screen.waitFor { screen.current() is FavoriteGGFragment && row("Team Delta") != null }) { "the match is not in favourites: ${screen.texts()}" }
        // The row's texts in order: date, time, both teams, then each outcome label followed by
        // its odd.
        assertEquals(listOf("Jan 3", "15:00", "Team Delta", "Team Echo", "1", "1.95", "2", "1.85"), texts(row("Team Delta")!!))
        assertEquals("1", screen.byId<TextView>(R.id.tvActionsCount)?.text?.toString())
        assertTrue(screen.texts().containsAll(listOf(string(R.string.sports__favorite_events), string(R.string.profile__outriders), string(R.string.profile__results))))

        screen.tap(star(row("Team Delta")))
        check(screen.waitFor { screen.byText(string(R.string.sports__favorite_empty_title)) != null }) { "the match did not leave: ${screen.texts()}" }
        assertEquals(null, row("Team Delta"))
        // Once the list is empty, the count view is gone from the screen, not just blank.
        assertEquals(null, screen.byId<TextView>(R.id.tvActionsCount))
    }
}
