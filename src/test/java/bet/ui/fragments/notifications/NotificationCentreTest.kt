/*
 * Signs up, adds two unread messages on the fake server account, and follows the notification
 * centre from the home bell. It covers the new and read lists, a message's age, reading, deleting,
 * and the bell's active mark. Helpers find a row by its title, list the titles of a list, read the
 * new and read counters, and tell whether the active-bell view is present. openFromBell taps the
 * bell and waits for NotificationsFragment. Each step waits on the lists before it asserts,
 * because the lists change only after each action is handled.
 */
package bet.ui.fragments.notifications

import android.view.View
import android.widget.TextView
import bet.R
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class NotificationCentreTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * Fails with the screen's texts as soon as no row has the title, rather than at a later tap on
     * nothing.
     */
    private fun row(id: Int, title: String): View = checkNotNull(screen.rows(id).firstOrNull { r -> r.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == title }) {
        "no \"$title\" in the list: ${screen.texts()}"
    }

    private fun titles(id: Int) = screen.rows(id).map { it.findViewById<TextView>(R.id.tvTitle)!!.text.toString() }

    /**
     * Gives null for a counter that is not on screen.
     */
    private fun counts() = listOf(R.id.tvNewCount, R.id.tvReadCount).map { screen.byId<TextView>(it)?.text?.toString() }

    /**
     * The bell counts as active only while its active-mark view exists.
     */
    private fun bellIsActive() = screen.byId<View>(R.id.ivNotificationActive) != null

    private fun openFromBell() {
        screen.tap(screen.byId(R.id.ivNotification))
        check(screen.waitFor { screen.current() is NotificationsFragment }) { "the bell opened ${screen.current()}" }
    }

    @Test
    fun `three messages list with their age, reading and deleting change the lists and the bell`() {
        screen.start()
        screen.signUp()
        // The sign-up message and two more, written two hours ago in the services' form ("2026-12-13T12:29:29Z").
        val account = screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken))!!
        // Truncating to seconds makes Instant.toString print no fraction, which gives the form
        // shown in the comment above.
        val twoHoursAgo = Instant.now().minus(2, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString()
        // Both messages start with isRead false, so together with the sign-up message they go to
        // the new list.
        for (title in listOf("Free bet", "Cash-out")) account.messages += mutableMapOf("id" to "m-$title", "title" to title, "preview" to title,
            "content" to "$title is ready", "campaignId" to title, "systemType" to "info", "isRead" to false, "createdAt" to twoHoursAgo)

        assertTrue("no active bell on Home", screen.waitFor { bellIsActive() })
        openFromBell()
        // Three rows: Welcome from sign-up, plus the two added above.
        assertTrue(screen.waitFor { titles(R.id.rvNewNotifications).size == 3 })
        assertEquals(listOf("Welcome", "Free bet", "Cash-out"), titles(R.id.rvNewNotifications))
        // A message created two hours ago shows "Notifications create hours 2".
        assertEquals("Notifications create hours 2", row(R.id.rvNewNotifications, "Free bet").findViewById<TextView>(R.id.tvCreateFrom)!!.text.toString())

        // Reading a message moves it to the read list.
        screen.tap(row(R.id.rvNewNotifications, "Welcome"))
        assertTrue(screen.waitFor { titles(R.id.rvReadNotifications) == listOf("Welcome") })
        // One message has been read out of three, so the counters show 2 new and 1 read.
        assertEquals(listOf("2", "1"), counts())

        // Deleting an unread one drops it from the list and from the server.
        screen.tap(row(R.id.rvNewNotifications, "Free bet").findViewById(R.id.flClose))
        assertTrue(screen.waitFor { titles(R.id.rvNewNotifications) == listOf("Cash-out") })
        // The server's list keeps its order, minus the deleted message.
        assertEquals(listOf("Welcome", "Cash-out"), account.messages.map { it["title"] })

        // One unread message is left: the bell stays active; reading it clears the bell.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // Waits to be back on a screen with the bell before checking its mark.
        assertTrue(screen.waitFor { screen.byId<View>(R.id.ivNotification) != null })
        assertTrue(bellIsActive())
        openFromBell()
        assertTrue(screen.waitFor { titles(R.id.rvNewNotifications) == listOf("Cash-out") })
        screen.tap(row(R.id.rvNewNotifications, "Cash-out"))
        assertTrue(screen.waitFor { titles(R.id.rvReadNotifications).size == 2 })
        // With no unread message left, the new list view is gone entirely.
        assertNull(screen.byId(R.id.rvNewNotifications))
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // After every message is read, the bell shows without its active mark.
        assertTrue(screen.waitFor { screen.byId<View>(R.id.ivNotification) != null && !bellIsActive() })
    }
}
