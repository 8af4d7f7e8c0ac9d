/*
 * Tests password recovery from the login screen through the whole app and the fake server, by two
 * ways. By e-mail, the link the server mailed is fed back as a deep link; by SMS, the code from
 * the server's outbox is typed in. Both reach the create-password screen, which first refuses a
 * bad pair of passwords and then accepts the new one, after which the player logs out and back in
 * with it. The player is registered on the server before the app starts, so the app opens without
 * a session.
 */
package bet.viewmodel.auth

import android.content.Intent
import android.net.Uri
import bet.R
import bet.auth.answer
import bet.auth.authState
import bet.auth.chooseLoginType
import bet.auth.logIn
import bet.auth.openProfile
import bet.auth.registerOnServer
import bet.auth.tapMenu
import bet.auth.typeIn
import bet.auth.typeText
import bet.auth.waitText
import bet.core_models.auth.EUserState
import bet.data.repositories.init_service.InitService
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Password recovery from the login screen, by the e-mailed link and by the SMS code, then a log-in with the new password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class PasswordRecoveryTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun text(id: Int) = screen.activity.getString(id)

    /**
     * Each tap is followed by settle, so the next screen exists before its views are looked up.
     */
    private fun openForgotPassword() {
        screen.openProfile()
        screen.tapText(text(R.string.profile__login))
        screen.settle()
        screen.tap(screen.byId(R.id.btnForgotPassword))
        screen.settle()
    }

    /** Sets the new password on the create-password screen, after the error the screen gives for [mistake]. */
    private fun createPassword(mistake: Pair<String, String>, error: Int, password: String) {
        // The create-password screen is reached asynchronously, so the test waits up to 10 seconds
        // for its enabled button.
        assertTrue(screen.waitFor(10_000) { screen.byId<android.view.View>(R.id.btnChange)?.isEnabled == true })
        // The mistake pair goes into the password and repeat fields, and the screen must answer
        // with the given error before the good password is typed.
        screen.typeText(R.id.etPassword, mistake.first)
        screen.typeText(R.id.etRepeatPassword, mistake.second)
        screen.tap(screen.byId(R.id.btnChange))
        assertTrue(screen.waitText(text(error)))
        screen.typeText(R.id.etPassword, password)
        screen.typeText(R.id.etRepeatPassword, password)
        screen.tap(screen.byId(R.id.btnChange))
        assertTrue(screen.waitText(text(R.string.profile__change_password_success)))
        screen.answer(text(R.string.g_g_common__ok))
    }

    /** Logs out from Profile and logs back in with [password]. */
    private fun logOutAndIn(password: String) {
        // Recovery leaves the player logged in, so the helper waits for a state that is neither
        // null, still unknown, nor NO_AUTH.
        assertTrue(screen.waitFor(10_000) { authState().let { it != null && it != EUserState.NO_AUTH } })
        screen.acceptTerms()
        screen.openProfile()
        screen.tapMenu(text(R.string.profile__exit))
        assertTrue(screen.waitFor(10_000) { authState() == EUserState.NO_AUTH })
        // The guest menu shows a moment after the state changes.
        assertTrue(screen.waitText(text(R.string.profile__login)))
        screen.tapText(text(R.string.profile__login))
        screen.settle()
        screen.logIn("fan@example.com", password)
        assertTrue(authState() != EUserState.NO_AUTH)
    }

    @Test
    fun `the e-mailed link opens the new-password screen, a mismatch is refused, and the new password logs in`() {
        screen.registerOnServer()
        screen.start()
        openForgotPassword()
        screen.chooseLoginType("Email")
        screen.tap(screen.byId(R.id.btnSend))
        // With the field empty, the required-field error shows and nothing is sent.
        assertTrue(screen.waitText(text(R.string.error_validation_required)))
        screen.typeText(R.id.etLoginInput, "fan@example.com")
        screen.tap(screen.byId(R.id.btnSend))
        assertTrue(screen.waitText(text(R.string.profile__password_recovery_link_sent)))
        screen.answer(text(R.string.g_g_common__ok))

        // The player opens the link from the e-mail: the app receives it as a deep link.
        val (to, link) = screen.server.store.outbox.single()
        assertEquals("fan@example.com", to)
        InitService.sendDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        createPassword("newpass1" to "newpass2", R.string.error_passwords_not_equal, "newpass1")

        logOutAndIn("newpass1")
        val signIn = screen.server.store.cms.getValue("signIn")
        // The old password must now fail on the server, so recovery replaced it instead of adding
        // a second one.
        assertTrue(runCatching { signIn(mapOf("signIn" to mapOf("login" to "fan@example.com", "password" to "pass-123")), null) }.isFailure)
    }

    @Test
    fun `the SMS code opens the new-password screen only when it is the one sent, and the new password logs in`() {
        screen.registerOnServer(phone = "+380501234567")
        screen.start()
        openForgotPassword()
        // Phone is the login type the screen starts with.
        screen.typeText(R.id.etLoginInput, "501234567")
        screen.tap(screen.byId(R.id.btnSend))
        assertTrue(screen.waitFor(10_000) { screen.byId<android.view.View>(R.id.input_code) != null })
        val (to, code) = screen.server.store.outbox.single()
        assertEquals("+380501234567", to)

        // A wrong code goes in first, and the error must show before the real one is typed.
        screen.typeIn(R.id.input_code, "000000")
        screen.tap(screen.byId(R.id.btnNext))
        assertTrue(screen.waitText(text(R.string.error_sms_wrong_code)))
        screen.typeIn(R.id.input_code, code)
        screen.tap(screen.byId(R.id.btnNext))
        // "abc1" matches its repeat but is too short, so the length error is the one expected.
        createPassword("abc1" to "abc1", R.string.error_validation_pass_len, "newpass1")

        logOutAndIn("newpass1")
    }
}
