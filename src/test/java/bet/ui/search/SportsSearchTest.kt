/*
 * Drives the sports search through the whole app under Robolectric, using MainScreen's helpers. It
 * opens the Sports tab and its search field, runs queries against the fake server's data, then
 * checks the result rows, the not-found message and the selection of an odd. Each query is typed
 * and submitted with the keyboard's search action, and every check polls with waitFor because
 * results arrive asynchronously.
 */
package bet.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core_ui.custom_views.BetView
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sports search, opened by the Sports tab's search icon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class SportsSearchTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * Blank strings are dropped so that empty text views in a row add nothing to the comparisons.
     */
    private fun texts(row: View) = screen.textsIn(row).filter { it.isNotBlank() }

    private fun rows(): List<View> = screen.rows(R.id.rvSearch)

    /**
     * Keeps only the texts that name a team in the test data, in row order, so comparisons ignore
     * odds, headers and other labels in the rows.
     */
    private fun teams() = rows().flatMap { texts(it) }.filter { it.startsWith("Team ") || it in setOf("Red Lions", "Blue Harbour") }

    /** Types [query] and presses the keyboard's search key, as a user does. */
    private fun search(query: String) {
        val field = screen.byId<EditText>(R.id.etSearch)
        screen.type(field, query)
        // Submitting through onEditorAction reaches the field's editor-action listener, the same
        // path a keyboard search key takes, and pass then lets the queued work run.
        field!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        screen.pass()
    }

    @Test
    fun `a typed word finds the open matches by team, another word searches again, none found says so, and a found odd can be picked`() {
        screen.start()
        screen.tap(screen.byId(R.id.nav_gg_bets))
        // The search icon belongs to the bets screen, so the test waits for that destination
        // before tapping it.
        screen.waitFor { screen.nav().currentDestination?.id == R.id.betsFragment }
        screen.tap(screen.byId(R.id.ivSearchIcon))
        check(screen.waitFor { screen.byId<EditText>(R.id.etSearch) != null }) { "no search field: ${screen.texts()}" }

        search("team")
        check(screen.waitFor { teams().size == 4 }) { "nothing found for team: ${screen.texts()}" }
        assertEquals(listOf("Team Alpha", "Team Bravo", "Team Delta", "Team Echo"), teams())

        search("lions")
        check(screen.waitFor { teams() == listOf("Red Lions", "Blue Harbour") }) { "lions not found: ${screen.texts()}" }

        search("zzz")
        check(screen.waitFor { screen.byText(screen.activity.getString(R.string.sports__search_not_found)) != null }) { "no empty answer: ${screen.texts()}" }
        // When nothing is found the list is removed from the hierarchy, not just emptied, so byId
        // finds no RecyclerView at all.
        assertEquals(null, screen.byId<RecyclerView>(R.id.rvSearch))

        // Repeating a query after the empty answer checks that the list comes back once results
        // exist again.
        search("lions")
        check(screen.waitFor { teams() == listOf("Red Lions", "Blue Harbour") }) { "lions not found again: ${screen.texts()}" }
        // Only odds drawn on screen count, so BetViews hidden inside the rows cannot become the
        // first one tapped.
        val odds = rows().flatMap { screen.all(it) }.filterIsInstance<BetView>().filter { screen.seen(it) }
        screen.tap(odds.first())
        check(screen.waitFor { screen.picked(rows().flatMap { screen.all(it) }.filterIsInstance<BetView>().first { screen.seen(it) }) }) { "the odd is not drawn picked" }
        // Of the three visible odds, only the tapped first one is drawn picked.
        assertEquals(listOf(true, false, false), rows().flatMap { screen.all(it) }.filterIsInstance<BetView>().filter { screen.seen(it) }.map { screen.picked(it) })
    }
}
