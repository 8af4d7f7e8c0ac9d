/*
 * Runs the whole app on a MainScreen to check the terms dialog shown after a sign-up. It checks
 * the dialog's texts and that its buttons do not overlap. It also checks that coming back to the
 * app adds no second dialog, that rules and then terms are accepted in turn, that a failed accept
 * leaves both buttons usable, and that declining logs the player out. Each test starts the screen,
 * signs up and waits for a button; a failing check prints the screen's texts.
 */
package bet.ui.dialogs.terms_dialog

import android.graphics.Rect
import android.view.View
import bet.R
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class TermsDialogScreenTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * Lists the live dialogs through the activity's fragment manager; a size above one means a
     * duplicate was added.
     */
    private fun dialogs() = screen.activity.supportFragmentManager.fragments.filterIsInstance<TermsAndConditionsDialog>()

    /**
     * Returns the rectangle the view covers on screen, as filled in by getGlobalVisibleRect.
     */
    private fun onScreen(v: View) = Rect().also { v.getGlobalVisibleRect(it) }

    /** The player leaves the app and comes back (another app, the browser of a payment page). */
    private fun leaveAndComeBack() {
        // MainScreen keeps its ActivityController in a private field named controller, which is
        // read here by reflection.
        @Suppress("UNCHECKED_CAST")
        val controller = MainScreen::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(screen) as ActivityController<*>
        // Takes the activity through pause and stop, then restart, start and resume, the lifecycle
        // of leaving and returning; pass runs in between.
        controller.pause().stop()
        screen.pass()
        controller.restart().start().resume()
        screen.settle(1000)
    }

    @Test
    fun `after a sign-up the updated rules and terms are shown once, accepted one after the other, and stay accepted`() {
        screen.start()
        screen.signUp()
        // If Accept never appears, check fails with the texts that were drawn.
        check(screen.waitFor { screen.byId<View>(R.id.btnAccept) != null }) { screen.texts().toString() }
        assertTrue(screen.texts().containsAll(listOf("The betting rules were updated", "Please read and accept version 3 to go on", "Betting rules were updated.", "Accept", "Log out")))
        // Accept and log out lie apart: a tap on one never lands on the other.
        assertFalse(Rect.intersects(onScreen(screen.byId(R.id.btnAccept)!!), onScreen(screen.byId(R.id.btnLogOut)!!)))

        // Coming back to the app does not stack a second dialog over the first.
        leaveAndComeBack()
        // Exactly one dialog after the return.
        assertEquals(1, dialogs().size)

        screen.tap(screen.byId(R.id.btnAccept))
        // The second dialog is recognised by the terms title.
        check(screen.waitFor { screen.byText("The terms and conditions were updated") != null }) { screen.texts().toString() }
        assertTrue(screen.texts().containsAll(listOf("Please read and accept version 2 to go on", "Terms and conditions were updated.")))
        screen.tap(screen.byId(R.id.btnAccept))

        // After the second accept no dialog is left, and a further return must not bring one back.
        check(screen.waitFor { dialogs().isEmpty() }) { screen.texts().toString() }
        leaveAndComeBack()
        assertTrue(dialogs().isEmpty())
        assertTrue(screen.byId<View>(R.id.btnAccept) == null)
    }

    @Test
    fun `an accept lost to the network leaves the rules to accept again or log out`() {
        screen.start()
        screen.signUp()
        check(screen.waitFor { screen.byId<View>(R.id.btnAccept) != null }) { screen.texts().toString() }
        // With the server stopped the accept request fails; both buttons must become enabled again
        // while the rules text stays.
        screen.server.stop()
        screen.tap(screen.byId(R.id.btnAccept))
        check(screen.waitFor { screen.byId<View>(R.id.btnAccept)?.isEnabled == true && screen.byId<View>(R.id.btnLogOut)?.isEnabled == true }) { screen.texts().toString() }
        assertTrue(screen.texts().contains("Betting rules were updated."))
    }

    @Test
    fun `declining the updated rules logs the player out`() {
        screen.start()
        screen.signUp()
        check(screen.waitFor { screen.byId<View>(R.id.btnLogOut) != null }) { screen.texts().toString() }
        screen.tap(screen.byId(R.id.btnLogOut))
        // Log-out is confirmed by the last auth state in AuthStateManager's replay cache being
        // NO_AUTH, with a longer ten-second wait.
        check(screen.waitFor(10_000) { dialogs().isEmpty() && bet.source.auth.AuthStateManager.authState.replayCache.lastOrNull()?.currentState == bet.core_models.auth.EUserState.NO_AUTH }) {
            "still signed in: ${bet.source.auth.AuthStateManager.authState.replayCache}"
        }
        check(screen.waitFor { screen.byText("Log in") != null }) { screen.texts().toString() }
    }
}
