/*
 * Drives the main screen through social log-in and sign-up with the sign-in services' activities
 * played inside the test. tapNetwork opens Profile and taps one network's button. playStarted
 * builds the activity the app started for a result, optionally hands it a redirect intent, and
 * routes its result back to the main activity. signedIn and account then read the app's auth state
 * and the server's record for the app's current token. Server accounts must exist before
 * screen.start, and end stops the screen after every test.
 */
package bet.auth.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.LinearLayout
import bet.R
import bet.auth.authState
import bet.auth.openProfile
import bet.auth.registerOnServer
import bet.auth.tapMenu
import bet.core_models.auth.EUserState
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.cyrevex.social.SocialLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Log-in and sign-up with a social network or Google, from the guest's Profile tab; the sign-in services' screens are played. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class SocialLoginScreenTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own MainScreen
     * and server.
     */
    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun text(id: Int) = screen.activity.getString(id)

    /**
     * Looks up the server's caller by the token the app's TokensRepo holds in the global Koin, so
     * it names whichever player the app is signed in as; the tests null-assert it, so a missing
     * record fails there.
     */
    private fun account() = screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken))

    /**
     * Polls for up to 10 s for a non-null state other than NO_AUTH and returns whether that was
     * reached, so callers must assert the result.
     */
    private fun signedIn() = screen.waitFor(10_000) { authState().let { it != null && it != EUserState.NO_AUTH } }

    /** Opens Log in or Sign up from Profile and taps the network's button (the server lists google, facebook, twitter). */
    private fun tapNetwork(screenTitle: Int, network: Int) {
        screen.openProfile()
        screen.waitFor { screen.byText(text(screenTitle)) != null }
        screen.tapText(text(screenTitle))
        // Exactly three children means the server's three networks are drawn; the button is then
        // picked by position, so index 0 is google and 1 is facebook in that listing order.
        assertTrue(screen.waitFor { screen.byId<LinearLayout>(R.id.llSocialNetworks)?.childCount == 3 })
        screen.tap(screen.byId<LinearLayout>(R.id.llSocialNetworks)!!.getChildAt(network))
    }

    /** The screen the app opened for a result runs (given [redirect] as a browser would), and its answer goes back to the app. */
    @Suppress("UNCHECKED_CAST")
    private fun playStarted(redirect: Intent? = null) {
        // The start's own request (the push permission) names no component.
        val started = screen.startedForResult { it.component != null }
        // Robolectric instantiates the started component's class with the very intent the app sent
        // and takes it through setup, so the activity runs its creation and resumes before its
        // result is read.
        val other = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
        // newIntent delivers the redirect to the already running activity, the way a browser
        // returning to the app would.
        redirect?.let { other.newIntent(it) }
        // Passes the other activity's result code and data to the main activity as the answer to
        // the started request; settle then lets the app process it.
        shadowOf(screen.activity).receiveResult(started, shadowOf(other.get()).resultCode, shadowOf(other.get()).resultIntent)
        screen.settle()
    }

    private fun logOut() {
        screen.acceptTerms()
        screen.openProfile()
        screen.tapMenu(text(R.string.profile__exit))
        // Exit must bring the state back to NO_AUTH within 10 s, so the next login starts signed
        // out.
        assertTrue(screen.waitFor(10_000) { authState() == EUserState.NO_AUTH })
    }

    @Test
    fun `a known player logs in with Facebook through the service's redirect`() {
        screen.registerOnServer("fan@example.com")
        screen.start()
        tapNetwork(R.string.profile__login, 1)
        // Login4Play's page: the player signs in with Facebook there and is sent back with its token.
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("social://app.example?token=" + screen.server.store.socialToken("facebook", "fan@example.com")))
        // The VIEW intent for the social scheme must resolve to SocialLoginActivity, otherwise the
        // redirect in playStarted would reach an activity a real browser could not open.
        assertEquals(SocialLoginActivity::class.java.name, screen.activity.packageManager.resolveActivity(redirect, 0)?.activityInfo?.name)
        playStarted(redirect)
        assertTrue(signedIn())
        assertEquals("fan@example.com", account()!!.profile["email"])
    }

    @Test
    fun `a new player signs up with Google through the second step, and logs in with Google again`() {
        screen.start()
        tapNetwork(R.string.profile__registration, 0)
        playStarted() // the Google sign-in screen picks the device's account
        // The Google screen answers with SignInHubActivity.EMAIL, and the second step prefills the
        // email field with it; only the currency is then chosen.
        assertTrue(screen.waitFor { screen.byId<EditText>(R.id.etEmail)?.text?.toString() == SignInHubActivity.EMAIL })
        screen.tap(screen.byId(R.id.etCurrency))
        screen.tapRow("USD")
        assertTrue(screen.waitFor { screen.byId<EditText>(R.id.etCurrency)?.text?.toString() == "USD" })
        screen.tap(screen.byId(R.id.btnSignUp))
        assertTrue(signedIn())
        val player = account()!!
        assertEquals("USD" to SignInHubActivity.EMAIL, player.currency["code"] to player.profile["email"])

        logOut()
        tapNetwork(R.string.profile__login, 0)
        playStarted()
        assertTrue(signedIn())
        // The second Google login must land on the same server record the sign-up created,
        // compared as a whole.
        assertEquals(player, account())
    }
}
