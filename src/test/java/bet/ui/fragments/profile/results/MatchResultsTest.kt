/*
 * Opens match results from the profile tab and checks the sport filter list, the finished matches
 * and their won and lost odd labels. It also checks the contrast of those labels and the narrowing
 * by a sport. teams picks only the known team names out of the rows' texts, so other texts in the
 * rows stay out of the comparison. The wait for four teams guards every assert after it.
 */
package bet.ui.fragments.profile.results

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import bet.R
import bet.core.navigation.MessageRoute
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The results of finished matches, by sport. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class MatchResultsTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun texts(row: View) = screen.textsIn(row).filter { it.isNotBlank() }

    private fun teams() = screen.rows(R.id.swipeList).flatMap { texts(it) }.filter { it in TEAMS }

    @Test
    fun `results list the finished matches with won and lost odds, and a sport narrows them`() {
        screen.start()
        screen.tap(screen.byId(R.id.nav_profile))
        screen.activity.destinationTo(MessageRoute.ProfileResultRoute)
        check(screen.waitFor { screen.current() is ResultMatchesFragment && teams().size == 4 }) { "no results: ${screen.texts()}" }

        // The first category is the "all" entry from its string resource, and the sports follow.
        assertEquals(listOf(screen.activity.getString(R.string.sports__all), "Football", "eSports: counter strike"), screen.rows(R.id.rvCategorises).map { it.findViewById<TextView>(R.id.tvName)!!.text.toString() })
        assertEquals(listOf("Old Town", "Riverside", "Team Foxtrot", "Team Golf"), teams())
        val won = screen.activity.getString(R.string.betslip__cof_win)
        val lost = screen.activity.getString(R.string.betslip__cof_loss)
        // Five won or lost labels in row order across all result rows.
        assertEquals(listOf(won, lost, lost, lost, won), screen.rows(R.id.swipeList).flatMap { texts(it) }.filter { it == won || it == lost })
        // Each word is readable on its cell: text and cell colours differ at least 4.5:1.
        screen.rows(R.id.swipeList).flatMap { screen.all(it) }.filterIsInstance<TextView>().filter { screen.seen(it) && it.text.toString() in listOf(won, lost) }.forEach {
            // Takes the cell colour from the top-left pixel of the label's parent background,
            // which must be a BitmapDrawable for the cast to hold.
            val cell = ((it.parent as View).background as BitmapDrawable).bitmap.getPixel(0, 0)
            // The text colour against the cell colour must reach a ratio of at least 4.5.
            assertTrue("${it.text} can't be read", ColorUtils.calculateContrast(it.currentTextColor, cell) >= 4.5)
        }

        screen.tap(screen.rows(R.id.rvCategorises).first { "Football" in texts(it) })
        // Football leaves only its two teams.
        check(screen.waitFor { teams() == listOf("Old Town", "Riverside") }) { "football did not narrow the results: ${screen.texts()}" }
    }

    private companion object {
        /**
         * The four team names that teams filters the row texts by.
         */
        val TEAMS = setOf("Old Town", "Riverside", "Team Foxtrot", "Team Golf")
    }
}
