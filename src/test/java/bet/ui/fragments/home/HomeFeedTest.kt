/*
 * Starts the main activity as a visitor and walks the home feed: the top banner's teams and odds,
 * the popular-matches pager with its pinned match first, the tournaments block, and odd picking.
 * It mixes view checks on the visible texts of rows with checks on HomeFragment's view model
 * state. This lets it assert the order of topMatches and the odds' isSelected flags directly. Two
 * odds are picked, one in the banner and one in the pager. The last step, on the bets tab, expects
 * the betslip counter to read 2, which ties both pick paths to the same betslip.
 */
package bet.ui.fragments.home

import android.view.View
import android.widget.TextView
import bet.R
import bet.core_ui.custom_views.BetView
import bet.data.model.mathes.GGMatchLiveData
import bet.data.model.mathes.GGPrematchData
import bet.ui.MainScreen
import bet.ui.fragments.tournaments.TournamentsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home feed as a visitor meets it after the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class HomeFeedTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun texts(row: View) = screen.textsIn(row).filter { it.isNotBlank() }

    @Test
    fun `home shows the top banner, the pinned match first, live and upcoming cards, the tournaments, and a tapped odd is picked`() {
        screen.start()
        // Both the pager and the banner list must have rows before either is read.
        check(screen.waitFor { screen.rows(R.id.vpPopularMatches).isNotEmpty() && screen.rows(R.id.rvBanners).isNotEmpty() }) { "no feed: ${screen.texts()}" }
        // The cast fails the test if the start screen is not HomeFragment.
        val home = screen.current() as HomeFragment

        assertTrue(screen.rows(R.id.rvBanners).flatMap { texts(it) }.containsAll(listOf("North United", "Southside", "1.85", "3.50", "4.20")))
        // A tapped odd of the top banner is picked too (the betslip on Sports shows it, below).
        screen.tap(screen.rows(R.id.rvBanners).flatMap { screen.all(it) }.first { it is BetView && screen.seen(it) && "3.50" in screen.textsIn(it) })
        // The pinned match leads the pager; live and upcoming matches follow with their odds.
        assertEquals(listOf("Pro League", "Jan 3", "15:00", "Team Delta", "Team Echo", "1", "1.95", "2", "1.85"), texts(screen.rows(R.id.vpPopularMatches).first()))
        val matches = home.viewModel.uiState.value.topMatches.matches
        // The pinned m4 leads, and m1 to m3 follow in that order.
        assertEquals(listOf("m4", "m1", "m2", "m3"), matches.map { (it as bet.data.model.mathes.IMatchType).getItemId() })
        // Only m1 and m3 are live; m4 and m2 are prematch.
        assertEquals(listOf(false, true, false, true), matches.map { it is GGMatchLiveData })

        // The expected count text is built from the same string resource with "2", so the check
        // holds whatever the resource's wording.
        val count = screen.activity.getString(R.string.home_tournament_number_of_matches, "2")
        assertTrue(screen.texts().containsAll(listOf("Premier Cup", "Pro League", count)))

        // A tapped odd of the pager goes the odd-click path: the card shows it picked.
        val first = screen.all(screen.rows(R.id.vpPopularMatches).first()).filterIsInstance<BetView>().first { screen.seen(it) }
        // Taps the first visible BetView of the first pager card, which is the pinned m4.
        screen.tap(first)
        // The cast to GGPrematchData holds because matches[0] is m4, which is not live, as
        // asserted above.
        check(screen.waitFor { (home.viewModel.uiState.value.topMatches.matches[0] as GGPrematchData).odds.any { it.isSelected } }) { "the odd was not picked" }
        // Only the first of the card's two odds is picked.
        assertEquals(listOf(true, false), (home.viewModel.uiState.value.topMatches.matches[0] as GGPrematchData).odds.map { it.isSelected })

        // The first tournament card shows its name and the count built above.
        assertEquals(listOf("Premier Cup", count), texts(screen.byId(R.id.topTournamentItemFirst)!!))
        screen.tap(screen.byId(R.id.topTournamentItemFirst))
        check(screen.waitFor { screen.current() is TournamentsFragment && screen.texts().containsAll(listOf("Premier Cup", "Red Lions", "North United")) }) { "no tournament page: ${screen.texts()}" }

        // The betslip holds both picked odds, the banner's and the pager's.
        screen.tap(screen.byId(R.id.nav_gg_bets))
        // The count of 2 means the banner's pick and the pager's pick both reached the betslip.
        check(screen.waitFor { screen.byId<TextView>(R.id.collapseCount)?.text?.toString() == "2" }) { "the betslip lacks a picked odd: ${screen.texts()}" }
    }
}
