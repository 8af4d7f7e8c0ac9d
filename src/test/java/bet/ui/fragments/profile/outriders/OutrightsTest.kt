/*
 * Opens outrights from the profile tab by route and checks the sports list, a sport's odds,
 * picking one, and folding a market. rows, row and odds read the shared swipe list. odds keeps
 * only rows whose odd name is visible, so it counts only unfolded odds. picked reads the selected
 * state of the frame inside a row's GgBetView. The fold check at the end relies on odds: once the
 * market row is tapped, no visible odd name remains.
 */
package bet.ui.fragments.profile.outriders

import android.view.View
import android.widget.TextView
import bet.R
import bet.core.navigation.MessageRoute
import bet.ui.MainScreen
import bet.ui.customviews.GgBetView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Outrights, grouped by sport; a sport shows its tournaments' markets and odds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class OutrightsTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun texts(row: View) = screen.textsIn(row).filter { it.isNotBlank() }

    private fun rows(): List<View> = screen.rows(R.id.swipeList)

    private fun row(text: String) = rows().firstOrNull { text in texts(it) }

    /**
     * A row counts as an odd only while its odd name is visible, so folded odds drop out of this
     * list.
     */
    private fun odds(): List<View> = rows().filter { r -> screen.all(r).any { it.id == R.id.tvOddName && screen.seen(it) } }

    @Test
    fun `outrights list their sports, a sport shows its tournament and odds, an odd is picked and a market folds its odds away`() {
        screen.start()
        screen.tap(screen.byId(R.id.nav_profile))
        screen.activity.destinationTo(MessageRoute.ProfileOutridersRoute)
        check(screen.waitFor { screen.current() is OutridersProfileFragment && row("Football") != null }) { "no outrights: ${screen.texts()}" }
        // The sport row shows its name and a count of 1.
        assertEquals(listOf("Football", "1"), texts(row("Football")!!))

        screen.tap(row("Football"))
        check(screen.waitFor { odds().size == 3 }) { "no odds: ${screen.texts()}" }
        // Three odds, in list order, named after their teams.
        assertEquals(listOf("Red Lions", "North United", "Old Town"), odds().map { r -> (screen.all(r).first { it.id == R.id.tvOddName } as TextView).text.toString() })

        val first = screen.all(odds().first()).first { it is GgBetView }
        screen.tap(first)
        check(screen.waitFor { picked(odds().first()) }) { "the odd is not drawn picked" }
        // Only the first odd is picked; the other two stay unselected.
        assertEquals(listOf(true, false, false), odds().map { picked(it) })

        // The market row is the first one with a visible market name.
        val market = rows().first { r -> screen.all(r).any { it.id == R.id.marketName && screen.seen(it) } }
        screen.tap(market)
        check(screen.waitFor { odds().isEmpty() }) { "the market kept its odds: ${screen.texts()}" }
    }

    /** A picked odd draws its frame selected. */
    private fun picked(row: View) = screen.all(screen.all(row).first { it is GgBetView }).first { it.id == R.id.frameParent }.isSelected
}
