/*
 * Checks that the Profile tab's menu rows open their screens, once for a guest and once for a
 * signed-in player. opens() is the shared round trip: it taps a row by its resolved title, waits
 * until the current fragment is an instance of the expected class, presses back, and waits for
 * MainProfileFragment again. This way each call starts from the menu. The signed-in test also
 * reads the account id from the server store to check the header text.
 */
package bet.viewmodel.profile

import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.auth.openProfile
import bet.auth.tapMenu
import bet.auth.waitText
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import bet.ui.fragments.profile.MainProfileFragment
import bet.ui.fragments.profile.ProfileAppLanguageFragment
import bet.ui.fragments.profile.odd.ProfileOddFormatsFragment
import bet.ui.fragments.profile.outriders.OutridersProfileFragment
import bet.ui.fragments.profile.personal.ProfilePersonalInfoFragment
import bet.ui.fragments.profile.results.ResultMatchesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Profile tab: its menu rows open their screens, for a guest and for a signed-in player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class ProfileHubTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun text(id: Int) = screen.activity.getString(id)

    /** Taps the menu row [title], checks the screen it opens, and comes back to Profile. */
    private fun opens(title: Int, screenClass: Class<*>) {
        screen.tapMenu(text(title))
        // isInstance also accepts subclasses. The message names the resource id and whatever
        // opened instead.
        assertTrue("$title opens ${screen.current()}", screen.waitFor(10_000) { screenClass.isInstance(screen.current()) })
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // If the test were not back on MainProfileFragment, the next tapMenu would look for its
        // row on the wrong screen.
        assertTrue(screen.waitFor(10_000) { screen.current() is MainProfileFragment })
        // A short settle lets the menu finish laying out before the next row is tapped.
        screen.settle(500)
    }

    @Test
    fun `a guest's menu rows open their screens and the toolbar offers log in and sign up`() {
        screen.start()
        screen.openProfile()
        // More than five rows is a rough floor showing the guest menu is filled, not an exact
        // count.
        assertTrue(screen.rows(screen.byId<RecyclerView>(R.id.rvProfileData)!!).size > 5)
        assertNotNull(screen.byText(text(R.string.profile__login)))
        assertNotNull(screen.byText(text(R.string.profile__registration)))

        opens(R.string.profile__app_language, ProfileAppLanguageFragment::class.java)
        opens(R.string.profile__odds_format, ProfileOddFormatsFragment::class.java)
        opens(R.string.profile__results, ResultMatchesFragment::class.java)
        opens(R.string.profile__outriders, OutridersProfileFragment::class.java)
    }

    @Test
    fun `a signed-in player's menu shows the account and opens personal info`() {
        screen.start()
        screen.signUp()
        screen.acceptTerms()
        screen.openProfile()
        val id = screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken))!!.id
        // The header shows "ID: " followed by the id the server store holds for this token.
        assertTrue(screen.waitText("ID: $id"))
        // The login entry disappears once the player is signed in.
        assertEquals(null, screen.byText(text(R.string.profile__login)))
        opens(R.string.g_g_profile__personal_info, ProfilePersonalInfoFragment::class.java)
    }
}
