/*
 * Runs the account flows end to end through MainScreen. The server's store is both the backend and
 * what the assertions read. account() resolves the player the server holds for the app's current
 * auth token, so non-null means the app's session is live on the server. Each test starts the
 * screen, opens Profile as a guest and walks one flow: e-mail sign-up, phone sign-up with the SMS
 * code taken from the store's outbox, or log-in and log-out, checking field errors on the way.
 */
package bet.auth

import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core_models.auth.EUserState
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up, log-in and log-out as a player does them, from the guest's Profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class AccountScreensTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun text(id: Int) = screen.activity.getString(id)

    /**
     * The server's player for the token the app holds now; null means the server has no session
     * for it.
     */
    private fun account() = screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken))

    @Test
    fun `a guest signs up by e-mail with the currency chosen, after the short-password error, and ends signed in`() {
        screen.start()
        screen.openProfile()
        // The guest's Profile tab: its menu and the toolbar's Log in / Sign up.
        assertTrue(screen.rows(screen.byId<RecyclerView>(R.id.rvProfileData)!!).isNotEmpty())
        screen.tapText(text(R.string.profile__registration))
        screen.settle()

        screen.chooseLoginType("Email")
        screen.typeText(R.id.etLoginInput, "new@example.com")
        screen.typeText(R.id.etPassword, "abc1")
        screen.tap(screen.byId(R.id.btnSingUp))
        // abc1 is shorter than the password length, so sign-up stops at the length error.
        assertTrue(screen.waitText(text(R.string.error_validation_pass_len)))

        screen.typeText(R.id.etPassword, "pass-123")
        screen.tap(screen.byId(R.id.etCurrency))
        // Opens the currency picker and taps its USD row.
        screen.tapRow("USD")
        // The choice comes back through the view model's state.
        assertTrue(screen.waitFor { screen.byId<android.widget.EditText>(R.id.etCurrency)!!.text.toString() == "USD" })
        screen.tap(screen.byId(R.id.btnSingUp))
        // Declines the biometric offer if it shows; answer skips it when it does not.
        screen.answer(text(R.string.profile__biometric_enable_not_now), 10_000)
        assertTrue(screen.waitFor(10_000) { authState().let { it != null && it != EUserState.NO_AUTH } })

        // The server's account got the currency picked on the form.
        assertEquals("USD", account()!!.currency["code"])
        screen.acceptTerms()
        screen.openProfile()
        // Personal info is a signed-in menu row, so seeing it shows the player's menu replaced the
        // guest's.
        assertTrue(screen.waitText(text(R.string.g_g_profile__personal_info)))
    }

    @Test
    fun `a guest signs up by phone and confirms it with the SMS code, ending signed in on Home`() {
        screen.start()
        screen.openProfile()
        screen.tapText(text(R.string.profile__registration))
        screen.settle()
        // Phone is the login type the screen starts with.
        screen.typeText(R.id.etLoginInput, "501234567")
        screen.typeText(R.id.etPassword, "pass-123")
        screen.tap(screen.byId(R.id.btnSingUp))
        screen.answer(text(R.string.profile__biometric_enable_not_now), 10_000)
        assertTrue(screen.waitFor(10_000) { screen.byId<android.view.View>(R.id.input_code) != null })
        // One "Sign up" bar over the code screen: the screen's own.
        assertEquals(1, screen.texts().count { it == text(R.string.profile__registration) })
        // single() fails unless exactly one SMS went out. The pair is the recipient and the code.
        val (to, code) = screen.server.store.outbox.single()
        assertEquals("+380501234567", to)
        screen.typeIn(R.id.input_code, code)
        screen.tap(screen.byId(R.id.btnNext))
        // Confirming the code leads to HomeFragment.
        assertTrue(screen.waitFor(10_000) { screen.current() is bet.ui.fragments.home.HomeFragment })
        // The server marks the phone confirmed after the code is accepted.
        assertEquals(true, account()!!.profile["phoneConfirmed"])
        assertNotEquals(EUserState.NO_AUTH, authState())
    }

    @Test
    fun `a registered player logs in after the wrong-password error, and logging out brings back the guest menu`() {
        // The account exists only on the server, so the log-in has to fetch the session.
        screen.registerOnServer()
        screen.start()
        screen.openProfile()
        screen.tapText(text(R.string.profile__login))
        screen.settle()

        screen.chooseLoginType("Email")
        screen.typeText(R.id.etLoginInput, "fan@example.com")
        // pass-124 differs from the registered pass-123 by one character. The test expects the
        // wrong-password error and no sign-in.
        screen.typeText(R.id.etPassword, "pass-124")
        screen.tap(screen.byId(R.id.btnLogin))
        assertTrue(screen.waitText(text(R.string.error_wrong_login_password)))
        assertEquals(EUserState.NO_AUTH, authState())

        screen.typeText(R.id.etPassword, "pass-123")
        screen.tap(screen.byId(R.id.btnLogin))
        screen.answer(text(R.string.profile__biometric_enable_not_now), 10_000)
        assertTrue(screen.waitFor(10_000) { authState().let { it != null && it != EUserState.NO_AUTH } })
        assertNotNull(account())

        // Signed in: Profile shows the player's menu, with no Log in in the toolbar.
        screen.acceptTerms()
        screen.openProfile()
        assertTrue(screen.waitText(text(R.string.g_g_profile__personal_info)))
        assertNull(screen.byText(text(R.string.profile__login)))

        // Kept to check after log-out that the server forgot the token and the app replaced it.
        val token = GlobalContext.get().get<TokensRepo>().authToken
        // The exit row is reached through tapMenu, which scrolls the menu to it.
        screen.tapMenu(text(R.string.profile__exit))
        assertTrue(screen.waitFor(10_000) { authState() == EUserState.NO_AUTH })
        assertTrue(screen.waitText(text(R.string.profile__login)))
        assertNull(screen.byText(text(R.string.g_g_profile__personal_info)))
        // The old token no longer maps to a player on the server.
        assertNull(screen.server.store.caller(listOf(token)))
        // The app now holds a token different from the one before log-out.
        assertNotEquals(token, GlobalContext.get().get<TokensRepo>().authToken)
    }
}
