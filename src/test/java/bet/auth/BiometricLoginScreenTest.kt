/*
 * Swaps BiometricPrompt.authenticate for the Sensor shadow, so the test decides when a fingerprint
 * is read. The shadow stores a callback in the companion's finger, and touch runs it once. The
 * single test logs in with a password and enables biometrics, logs out, then logs back in with
 * biometrics only. It ends by turning the Profile switch off and on again, and turning it on asks
 * for the password before the prompt. finger is process-wide, so touch clears it after each use,
 * and the next wait then needs a new prompt.
 */
package bet.auth

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core_models.auth.EUserState
import bet.ui.MainScreen
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Biometric log-in: enabled after a password log-in, used after a log-out, turned off and on again in Profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY, shadows = [BiometricLoginScreenTest.Sensor::class])
class BiometricLoginScreenTest {

    /** The sensor: keeps the prompt the app shows with the crypto object it gave; [touch] is the player's finger. */
    @Implements(BiometricPrompt::class)
    class Sensor : ShadowBiometricPrompt() {
        /**
         * Nothing happens until touch runs finger, which reports success on the app's executor.
         * AuthenticationResult's constructor is not public, so reflection builds the result around
         * the same crypto object, and the app gets back the cipher it prepared.
         */
        @Implementation
        override fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
            finger = {
                executor.execute {
                    callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
                        ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                        ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)))
                }
            }
        }

        /**
         * Null between prompts: authenticate sets it and touch clears it.
         */
        companion object { var finger: (() -> Unit)? = null }
    }

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun text(id: Int) = screen.activity.getString(id)

    private fun touch() {
        check(screen.waitFor { Sensor.finger != null }) { "no biometric prompt: ${screen.texts()}" }
        // Cleared before it is called, so a prompt raised by this touch is not taken for the old
        // one.
        Sensor.finger!!.also { Sensor.finger = null }()
        screen.settle()
    }

    private fun signedIn() = screen.waitFor(10_000) { authState().let { it != null && it != EUserState.NO_AUTH } }

    /** The "Sign in with biometrics" switch of the Profile menu, scrolled into sight. */
    private fun switch(): SwitchCompat {
        val title = text(R.string.profile__biometric_entered)
        val menu = screen.byId<RecyclerView>(R.id.rvProfileData)!!
        // Up to ten scrolls of a third of the list's height bring the row in; if it never shows,
        // the !! below throws.
        repeat(10) { if (screen.byText(title) == null) { menu.scrollBy(0, menu.height / 3); screen.pass() } }
        return (screen.byText(title)!!.parent as View).findViewById<SwitchCompat>(R.id.switchCompat)!!
    }

    @Test
    fun `biometrics enabled after a password log-in sign in at the first touch after a log-out, and Profile turns them off and on`() {
        screen.registerOnServer()
        screen.start()
        screen.openProfile()
        screen.tapText(text(R.string.profile__login))
        screen.settle()
        screen.chooseLoginType("Email")
        screen.typeText(R.id.etLoginInput, "fan@example.com")
        screen.typeText(R.id.etPassword, "pass-123")
        screen.tap(screen.byId(R.id.btnLogin))
        // After a password log-in the app offers to enable biometrics. Enabling them shows the
        // prompt, so touch follows.
        check(screen.waitText(text(R.string.profile__biometric_enable_btn)))
        screen.tapText(text(R.string.profile__biometric_enable_btn))
        touch()
        assertTrue(signedIn())

        screen.acceptTerms()
        screen.openProfile()
        screen.tapMenu(text(R.string.profile__exit))
        assertTrue(screen.waitFor(10_000) { authState() == EUserState.NO_AUTH } && screen.waitText(text(R.string.profile__login)))
        screen.tapText(text(R.string.profile__login))
        screen.settle()
        // ivBiometric starts the prompt with the stored data, and touch completes it. No
        // wrong-password error may show, since the decrypted password is correct.
        screen.tap(screen.byId(R.id.ivBiometric))
        touch()
        assertNull(screen.byText(text(R.string.error_wrong_login_password)))
        assertTrue(signedIn())

        screen.acceptTerms()
        screen.openProfile()
        assertTrue(switch().isChecked)
        // Turning the switch off needs no confirmation.
        screen.tap(switch())
        screen.settle()
        assertFalse(switch().isChecked)
        screen.tap(switch())
        // Turning it back on asks for the password in passwordView first, then shows the prompt
        // again.
        screen.typeIn(R.id.passwordView, "pass-123")
        screen.tap(screen.byId(R.id.tvOk))
        touch()
        // The password dialog is gone once the prompt succeeds.
        assertNull(screen.byId<View>(R.id.tvOk))
        assertTrue(switch().isChecked)
    }
}
