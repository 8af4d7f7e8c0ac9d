/*
 * Walks the responsible gaming limits through the whole app. A new player sees the default limits
 * and opens the edit screen, where a daily deposit below the range is refused. New daily deposit
 * and weekly time limits are then saved, and the screen shows them with the next change date and
 * no change button. Reopening the edit screen shows the saved values, and saving without any edit
 * answers "Nothing to save".
 */
package bet.viewmodel

import android.widget.TextView
import bet.R
import bet.core.navigation.MessageRoute
import bet.ui.MainScreen
import bet.ui.fragments.edit_responsible_gaming.EditResponsibleGamingFragment
import bet.ui.fragments.profile.responsible_gaming.ResponsibleGamingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class ResponsibleGamingTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * see polls for the text and puts all the screen's texts in the failure message.
     */
    private fun see(text: String) = assertTrue("no \"$text\" on the screen: ${screen.texts()}", screen.waitFor { screen.byText(text) != null })

    /**
     * The !! fails the test if the view is not on the current screen.
     */
    private fun field(id: Int) = screen.byId<TextView>(id)!!.text.toString()

    @Test
    fun `limits start from the defaults, a limit out of range is refused, the confirmed ones are shown, and unchanged ones are not saved again`() {
        screen.start()
        screen.signUp()
        // The profile tab is selected directly on the bottom navigation, and the screen settles
        // before the route is sent.
        screen.activity.viewBinding.bottomNavigation.selectedItemId = R.id.nav_profile
        screen.settle()

        // No limits yet: the screen offers the defaults.
        screen.activity.destinationTo(MessageRoute.RouteResponsibleGaming)
        assertTrue(screen.waitFor { screen.containing("Deposit per day: 5000") != null })
        screen.tapRow("Confirm")
        assertTrue(screen.waitFor { screen.current() is EditResponsibleGamingFragment && screen.byId<TextView>(R.id.weeklyTimeText) != null })
        // The five fields hold the three deposit limits and the daily and weekly time limits, all
        // at their defaults.
        assertEquals(listOf("5000", "20000", "50000", "22", "155"),
            listOf(R.id.dailyDepositText, R.id.weeklyDepositText, R.id.monthlyDepositText, R.id.dailyTimeText, R.id.weeklyTimeText).map(::field))

        screen.type(screen.byId(R.id.dailyDepositText), "50")
        // 50 is below the minimum of 100, so the range message must appear.
        see("Enter from 100 to 5,000,000")
        screen.type(screen.byId(R.id.dailyDepositText), "1000")
        screen.type(screen.byId(R.id.weeklyTimeText), "30")
        // A valid value removes the range message again.
        assertNull(screen.byText("Enter from 100 to 5,000,000"))
        screen.tap(screen.byId(R.id.btnChange))
        assertTrue(screen.waitFor { screen.containing("Save these limits?") != null })
        screen.tapRow("Confirm")

        assertTrue(screen.waitFor { screen.current() is ResponsibleGamingFragment && screen.containing("Per day: 1000") != null })
        // Only the edited daily deposit changed; the weekly and monthly deposit limits kept their
        // defaults.
        assertEquals("Per day: 1000\nPer week: 20000\nPer month: 50000", field(R.id.depositLimits))
        assertEquals("Per day: 22 h\nPer week: 30 h", field(R.id.timeLimits))
        assertTrue(field(R.id.limitsChangeDate).startsWith("Limits can be changed after "))
        // After the limits are saved they cannot be changed until the shown date, so the change
        // button is gone.
        assertNull(screen.byId(R.id.btnChange))

        screen.activity.destinationTo(MessageRoute.RouteEditResponsibleGaming)
        assertTrue(screen.waitFor { screen.current() is EditResponsibleGamingFragment && field(R.id.dailyDepositText) == "1000" })
        screen.tap(screen.byId(R.id.btnChange))
        // Saving values equal to the stored ones is answered with a message instead of a new save.
        see("Nothing to save")
    }
}
