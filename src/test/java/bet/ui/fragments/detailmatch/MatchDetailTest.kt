/*
 * Opens the match detail screen by route on MainScreen and checks the scoreboard, the market tabs
 * and the picking of an odd. It also checks live updates pushed from the server, favourite stars
 * for a visitor and for a player, and a pull to refresh that fails. The helpers count only texts
 * and BetViews that screen.seen reports, so rows of a hidden tab are ignored. A live change is
 * made through changeMatch only after the screen subscribes to onUpdateSportEvent.
 */
package bet.ui.fragments.detailmatch

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bet.R
import bet.core.navigation.MessageRoute
import bet.core_models.enums.ESportEventStatus
import bet.core_ui.custom_views.BetView
import bet.auth.ui.login.LoginFragment
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The match detail: scoreboard, market tabs and odds, and the live feed reaching the open screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class MatchDetailTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * Trimmed, non-blank texts of the visible TextViews under the row.
     */
    private fun texts(row: View) = screen.all(row).filter { it is TextView && screen.seen(it) }.map { (it as TextView).text.toString().trim() }.filter { it.isNotBlank() }

    private fun text(id: Int) = screen.byId<TextView>(id)?.text?.toString()

    /**
     * The visible BetViews across all market rows; the three-outcome Winner market gives three.
     */
    private fun odds(): List<BetView> = screen.rows(R.id.rvMarkets).flatMap { screen.all(it) }.filterIsInstance<BetView>().filter { screen.seen(it) }

    /** The match's own star (each market title has one too). */
    private fun star(): View? = screen.byId<View>(R.id.clMatchDetail)?.let { screen.all(it) }?.firstOrNull { it.id == R.id.ivFavorite }

    /**
     * tvCofValue holds the odd's value text.
     */
    private fun BetView.value() = findViewById<TextView>(R.id.tvCofValue)!!.text.toString()

    @Test
    fun `a live match opened by its link shows its score and markets, a tab shows its markets, an odd is picked, and the live feed changes the open screen`() {
        screen.start()
        // Opened by slug, with LIVE passed as its ordinal.
        screen.activity.destinationTo(MessageRoute.RouteDetailMatch(matchSlug = "red-lions-vs-blue-harbour", eventStatus = ESportEventStatus.LIVE.ordinal))
        // Three odds mean the Winner market is drawn.
        check(screen.waitFor { screen.current() is DetailMatchFragment && odds().size == 3 }) { "no match detail: ${screen.texts()}" }

        assertEquals(listOf("Red Lions", "1", "0", "Blue Harbour"), listOf(text(R.id.tvFirstTeamName), text(R.id.tvScoreFirst), text(R.id.tvScoreSecond), text(R.id.tvSecondTeamName)))
        assertEquals("Premier Cup", text(R.id.tvTournamentName))
        assertEquals(listOf("Main", "Totals"), screen.rows(R.id.rvMarketsFilter).flatMap { texts(it) })
        // The first row is the market title, the second its outcomes with their odds.
        assertEquals(listOf(listOf("Winner"), listOf("1", "2.10", "X", "3.30", "2", "3.60")), screen.rows(R.id.rvMarkets).map { texts(it) })

        // The last tab is Totals.
        screen.tap(screen.rows(R.id.rvMarketsFilter).last())
        check(screen.waitFor { screen.rows(R.id.rvMarkets).firstOrNull()?.let { texts(it) } == listOf("Total") }) { "no totals: ${screen.texts()}" }
        assertEquals(listOf("Over 2.5", "1.90", "Under 2.5", "1.90"), texts(screen.rows(R.id.rvMarkets)[1]))
        screen.tap(odds().first())
        check(screen.waitFor { screen.picked(odds().first()) }) { "the odd is not drawn picked" }
        // Only the tapped odd is picked; the other stays unmarked.
        assertEquals(listOf(true, false), odds().map { screen.picked(it) })

        screen.tap(screen.rows(R.id.rvMarketsFilter).first())
        check(screen.waitFor { screen.rows(R.id.rvMarkets).firstOrNull()?.let { texts(it) } == listOf("Winner") }) { "no main markets: ${screen.texts()}" }
        // The change is made only once a subscriber exists, so the screen receives the push.
        check(screen.waitFor { screen.server.subscribers("onUpdateSportEvent") > 0 }) { "the screen does not listen to the live feed" }
        // Sets odd m1-winner-1 to 2.45 and the score to 2–0.
        screen.server.store.changeMatch("m1", odds = mapOf("m1-winner-1" to "2.45"), score = 2 to 0)
        check(screen.waitFor { text(R.id.tvScoreFirst) == "2" && odds().firstOrNull()?.value() == "2.45" }) { "the live change did not reach the screen: ${screen.texts()}" }
        assertEquals(listOf("2", "0"), listOf(text(R.id.tvScoreFirst), text(R.id.tvScoreSecond)))
    }

    @Test
    fun `the stars of a match and of a market ask a visitor to log in, and a player's star stars the match`() {
        screen.start()
        // Opened by id this time, for a match that has not started.
        screen.activity.destinationTo(MessageRoute.RouteDetailMatch(matchId = "m2", eventStatus = ESportEventStatus.NOT_STARTED.ordinal))
        check(screen.waitFor { screen.current() is DetailMatchFragment && odds().size == 3 }) { "no match detail: ${screen.texts()}" }
        assertEquals(listOf("North United", "Southside"), listOf(text(R.id.tvFirstTeamName), text(R.id.tvSecondTeamName)))
        // The star of the first market, not of the match.
        screen.tap(screen.all(screen.rows(R.id.rvMarkets).first()).first { it.id == R.id.ivFavorite })
        check(screen.waitFor { screen.byText(screen.activity.getString(R.string.login_to_continue)) != null }) { "a visitor's market star asked nothing: ${screen.texts()}" }
        screen.tapText(screen.activity.getString(R.string.g_g_common__cancel))
        check(screen.waitFor { screen.byText(screen.activity.getString(R.string.login_to_continue)) == null }) { "the question stayed: ${screen.texts()}" }
        // A visitor's match star opens the login screen instead of a question.
        screen.tap(star())
        check(screen.waitFor { screen.current() is LoginFragment }) { "a visitor's star did not ask to log in: ${screen.current()}" }

        screen.signUp()
        screen.activity.destinationTo(MessageRoute.RouteDetailMatch(matchId = "m2", eventStatus = ESportEventStatus.NOT_STARTED.ordinal))
        check(screen.waitFor { screen.current() is DetailMatchFragment && odds().size == 3 }) { "not back on the match: ${screen.current()}" }
        // The server account behind the app's token, whose favourites are read below.
        val me = screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken))!!
        screen.tap(star())
        check(screen.waitFor { star()?.isSelected == true }) { "the star is not drawn on" }
        // Read under the store's lock, which the server also synchronises on.
        check(screen.waitFor { synchronized(screen.server.store) { "m2" in me.favouriteEvents } }) { "the server has no favourite" }
    }

    @Test
    fun `a pull to refresh that the network loses ends its spinner on the error`() {
        screen.start()
        screen.activity.destinationTo(MessageRoute.RouteDetailMatch(matchId = "m2", eventStatus = ESportEventStatus.NOT_STARTED.ordinal))
        check(screen.waitFor { screen.current() is DetailMatchFragment && odds().size == 3 }) { "no match detail: ${screen.texts()}" }
        // With the server stopped, the refresh fails.
        screen.server.stop()
        val swipe = screen.byId<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        screen.pullToRefresh(R.id.swipeRefresh)
        check(screen.waitFor { screen.byId<View>(R.id.llError) != null }) { "no error: ${screen.texts()}" }
        // The spinner must be off once the error is shown.
        assertFalse(swipe.isRefreshing)
    }
}
