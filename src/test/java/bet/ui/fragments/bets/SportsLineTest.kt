/*
 * Walks the Sports tab of the full app over the server's match data. It covers the sport list and
 * its events, and a banner odd that toggles the bet slip. It also covers tournament and match
 * pages, the live, upcoming and tournament filters, and the all-events page. The helpers read the
 * visible texts of RecyclerView rows, scrolling each position into view because only some rows are
 * laid out at a time. teams keeps only known team names, so order checks ignore odds and times.
 * The second test routes to an unknown tournament and expects a toast and a return to the sports
 * tab.
 */
package bet.ui.fragments.bets

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.navigation.MessageRoute
import bet.core_ui.custom_views.BetView
import bet.ui.MainScreen
import bet.ui.fragments.all_events.AllEventsFragment
import bet.ui.fragments.detailmatch.DetailMatchFragment
import bet.ui.fragments.tournaments.TournamentsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The sports line on the Sports tab, all events of a sport and a tournament page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class SportsLineTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * Blank texts are dropped, so empty placeholders do not count as row content.
     */
    private fun texts(row: View) = screen.textsIn(row).filter { it.isNotBlank() }

    /**
     * Fails with the screen's texts when the list is absent, instead of a null error later.
     */
    private fun list(id: Int): RecyclerView = checkNotNull(screen.byId(id)) { "no list on the screen: ${screen.texts()}" }

    /** The texts of every row of the list, scrolled through from the top (a screen shows only some). */
    private fun all(id: Int): List<List<String>> {
        // A missing list gives an empty result, so callers can poll with all before the list
        // appears.
        val list = screen.byId<RecyclerView>(id) ?: return emptyList()
        // Keyed by adapter position, so a row seen at several scroll points is kept once. Sorting
        // by key later restores list order.
        val seen = LinkedHashMap<Int, List<String>>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            // Match rows inflate off the main thread: give the row at i time to show its texts.
            screen.waitFor(1500) { list.findViewHolderForAdapterPosition(i)?.itemView?.let { texts(it).isNotEmpty() } == true }
            // Records every laid-out row, not just the one at i, since its neighbours come into
            // view too.
            screen.rows(list).forEach { seen[list.getChildAdapterPosition(it)] = texts(it) }
        }
        // Scrolls back to the top, so lookups that use only laid-out rows see the start of the
        // list.
        list.scrollToPosition(0); screen.pass()
        // Rows still empty after their wait are left out.
        return seen.toSortedMap().values.filter { it.isNotEmpty() }
    }

    /** The teams the list shows, in order. */
    private fun teams(id: Int) = all(id).flatMap { it }.filter { it in TEAMS }

    /**
     * Looks only at rows laid out now and does not scroll.
     */
    private fun row(id: Int, text: String): View? = screen.rows(id).firstOrNull { text in texts(it) }

    /** Taps the row of the list that shows [text], once it is drawn (scrolled to if need be). */
    private fun tapRow(id: Int, text: String) {
        val list = list(id)
        // Scans positions from the top, scrolling each into view and waiting for it to fill, and
        // stops at the first row that shows the text.
        val at = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { i ->
            list.scrollToPosition(i)
            screen.waitFor(1500) { list.findViewHolderForAdapterPosition(i)?.itemView?.let { texts(it).isNotEmpty() } == true }
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { text in texts(it) } == true
        }
        // at is null when no row matched; the message then lists the texts of every row.
        val row = checkNotNull(at?.let { list.findViewHolderForAdapterPosition(it)?.itemView }) { "no row \"$text\": ${all(id)}" }
        // A match row is a frame around the inflated row, which holds the click.
        screen.tap(screen.all(row).first { it.hasOnClickListeners() })
    }

    /**
     * Sport names in the order the category strip lays them out.
     */
    private fun sports(): List<String> = screen.rows(list(R.id.rvCategorises)).map { it.findViewById<TextView>(R.id.tvName)!!.text.toString() }

    private fun string(id: Int) = screen.activity.getString(id)

    @Test
    fun `the sports tab lists sports and events, a sport opens on its live events, the filters and country tournaments narrow it, and all events and a tournament open`() {
        screen.start()
        screen.tap(screen.byId(R.id.nav_gg_bets))
        check(screen.waitFor { screen.current() is BetsFragment && row(R.id.swipeList, "Team Delta") != null }) { "no events: ${screen.texts()}" }

        // The two fixed entries, all and featured, come before the sports from the server.
        assertEquals(listOf(string(R.string.sports__all), string(R.string.sports__feature), "Football", "eSports: counter strike"), sports())
        assertEquals(listOf("Team Delta", "Team Echo", "Red Lions", "Blue Harbour", "North United", "Southside", "Team Alpha", "Team Bravo"), teams(R.id.swipeList))

        // The top banner's odd, on the banner in the middle, as the carousel turns between taps: a tap marks it and puts
        // it in the slip, the next unmarks it and takes it out, a third puts it back (and a fourth leaves the slip empty).
        repeat(4) { i ->
            val banner = screen.rows(list(R.id.rvFragmentBanners)).let { it[it.size / 2] }
            // The odd is found among the middle banner's BetViews by its value, 3.50.
            val odd = screen.all(banner).first { it is BetView && "3.50" in screen.textsIn(it) } as BetView
            screen.tap(odd)
            // Taps at even i, 0 and 2, must show the odd picked and a slip count of "1". Taps at
            // odd i, 1 and 3, must show it unpicked with no count text.
            check(screen.waitFor { screen.picked(odd) == (i % 2 == 0) && screen.byId<TextView>(R.id.collapseCount)?.text?.toString() == (if (i % 2 == 0) "1" else null) }) { "tap ${i + 1}: marked ${screen.picked(odd)}, slip ${screen.byId<TextView>(R.id.collapseCount)?.text}" }
            // pass(10_500) lets the carousel move on before the next tap reads the middle banner
            // afresh.
            screen.pass(10_500)
        }

        // The tournament header of an event opens the tournament page; an event opens its detail.
        tapRow(R.id.swipeList, "Premier Cup")
        check(screen.waitFor { screen.current() is TournamentsFragment && screen.byId<View>(R.id.rvMatchesList) != null && teams(R.id.rvMatchesList).isNotEmpty() }) { "no tournament page: ${screen.texts()}" }
        // The tournament page shows the sport, the tournament name and the event date.
        assertTrue(screen.texts().containsAll(listOf("Football", "Premier Cup", "Aug 01 2029")))
        assertEquals(listOf("Red Lions", "Blue Harbour", "North United", "Southside"), teams(R.id.rvMatchesList))
        tapRow(R.id.rvMatchesList, "North United")
        check(screen.waitFor { screen.current() is DetailMatchFragment && screen.containing("Winner") != null }) { "no match detail: ${screen.texts()}" }
        assertTrue(screen.texts().containsAll(listOf("North United", "Southside", "1.85", "3.50", "4.20")))
        // Two backs leave the match detail, then the tournament page.
        screen.activity.onBackPressed(); screen.pass()
        screen.activity.onBackPressed(); screen.pass()
        check(screen.waitFor { screen.current() is BetsFragment && row(R.id.swipeList, "Team Delta") != null }) { "not back on sports: ${screen.texts()}" }

        // A sport with live events opens on them; upcoming shows the rest.
        screen.tap(screen.rows(list(R.id.rvCategorises)).first { texts(it).contains("Football") })
        // Football opens on live events, which are only the Red Lions match.
        check(screen.waitFor { teams(R.id.swipeList) == listOf("Red Lions", "Blue Harbour") }) { "no live football: ${teams(R.id.swipeList)}" }
        screen.tap(screen.byId(R.id.tvUpcomingFilter))
        check(screen.waitFor { teams(R.id.swipeList) == listOf("North United", "Southside") }) { "no upcoming football: ${teams(R.id.swipeList)}" }

        // Tournaments: the countries with their counts, a country's tournaments, a tournament's events.
        screen.tap(screen.byId(R.id.tvTournamentsFilter))
        check(screen.waitFor { row(R.id.swipeList, "United Kingdom") != null }) { "no countries: ${all(R.id.swipeList)}" }
        // Each country row shows a name and an event count; the first row is the all-events
        // default.
        assertEquals(listOf(listOf(string(R.string.sports__all_events_default), "2"), listOf("United Kingdom", "2")), all(R.id.swipeList))
        tapRow(R.id.swipeList, "United Kingdom")
        // Once a country is chosen the list shows tournaments only, so no team names yet.
        check(screen.waitFor { row(R.id.swipeList, "Premier Cup") != null && teams(R.id.swipeList).isEmpty() }) { "no tournaments: ${all(R.id.swipeList)}" }
        tapRow(R.id.swipeList, "Premier Cup")
        check(screen.waitFor { teams(R.id.swipeList) == listOf("Red Lions", "Blue Harbour", "North United", "Southside") }) { "no tournament events: ${all(R.id.swipeList)}" }
        // The first row of a tournament's events is a back entry.
        assertEquals(listOf(string(R.string.g_g_common__back)), all(R.id.swipeList).first())

        // A long press on a sport opens all its events.
        val esports = screen.rows(list(R.id.rvCategorises)).first { texts(it).contains("eSports: counter strike") }
        // A long press, not a tap, opens the sport's events; pass lets the navigation run.
        esports.performLongClick(); screen.pass()
        check(screen.waitFor { screen.current() is AllEventsFragment && screen.byId<View>(R.id.rvMatches) != null && teams(R.id.rvMatches).isNotEmpty() }) { "no all events: ${screen.texts()}" }
        assertEquals(listOf("Team Alpha", "Team Bravo", "Team Delta", "Team Echo"), teams(R.id.rvMatches))
        // This sport has a single tournament chip.
        assertEquals(listOf(listOf("Pro League")), all(R.id.rvTournaments))
        // A tapped tournament of the sport is drawn selected.
        val chip = { screen.rows(list(R.id.rvTournaments)).single().findViewById<TextView>(R.id.tvName)!! }
        screen.tap(screen.rows(list(R.id.rvTournaments)).single())
        // Selection is judged only by the chip's text colour turning orange.
        check(screen.waitFor { chip().currentTextColor == ContextCompat.getColor(screen.activity, R.color.color_gg_orange_text) }) { "the tournament is not drawn selected" }
    }

    @Test
    fun `a tournament the server does not know is announced and its page closes`() {
        screen.start()
        screen.tap(screen.byId(R.id.nav_gg_bets))
        check(screen.waitFor { screen.current() is BetsFragment }) { "no sports tab: ${screen.texts()}" }
        screen.activity.destinationTo(MessageRoute.RouteTournament("no-such-cup"))
        // Robolectric's ShadowToast gives the text of the latest toast.
        check(screen.waitFor { ShadowToast.getTextOfLatestToast() == string(R.string.sports__tournament_not_found) }) { "no word of the missing tournament: ${screen.texts()}" }
        check(screen.waitFor { screen.current() is BetsFragment }) { "the page did not close: ${screen.current()}" }
    }

    private companion object {
        /**
         * The team names of the server's data; teams keeps only these from the row texts.
         */
        val TEAMS = setOf("Red Lions", "Blue Harbour", "North United", "Southside", "Team Alpha", "Team Bravo", "Team Delta", "Team Echo")
    }
}
