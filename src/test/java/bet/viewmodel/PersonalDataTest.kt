/*
 * Covers the Personal info screen through the whole app and the fake server. The tests check phone
 * confirmation with the SMS code, filling in and saving the personal data, e-mail confirmation
 * through the mailed link delivered as a deep link, the password change with its two refusals, and
 * a double tap that must not loop navigation. Each test signs up a fresh player and reaches the
 * screen through openPersonalInfo. Results are checked both on screen and in the server's profile
 * map, which profile reads by the app's current auth token.
 */
package bet.viewmodel

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import bet.R
import bet.auth.answer
import bet.auth.authState
import bet.auth.openProfile
import bet.auth.tapMenu
import bet.auth.typeIn
import bet.auth.waitText
import bet.core_models.auth.EUserState
import bet.data.repositories.init_service.InitService
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Personal data, phone and e-mail verification and the password change, from Profile's Personal info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class PersonalDataTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * String resources come from the running activity, so assertions use the same wording the
     * screen shows.
     */
    private fun text(id: Int) = screen.activity.getString(id)

    /**
     * The !! fails the test at once if the app's token matches no player on the server.
     */
    private fun profile() = screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken))!!.profile

    /**
     * The last visible view with the id is taken, so a hidden view with the same id earlier in the
     * hierarchy is skipped.
     */
    private fun input(id: Int): View = screen.views().last { it.id == id && screen.seen(it) }

    /** Taps a part ([part]: its action text or its click area) of the personal info field [field]. */
    private fun tapField(field: Int, part: Int) = screen.tap(input(field).findViewById(part))

    /**
     * A null phone signs up without one; after the e-mail field appears, settle lets pending
     * layout and work finish before the first tap.
     */
    private fun openPersonalInfo(phone: String? = null) {
        screen.start()
        screen.signUp(phone = phone)
        screen.acceptTerms()
        screen.openProfile()
        screen.tapMenu(text(R.string.g_g_profile__personal_info))
        assertTrue(screen.waitFor(10_000) { screen.byId<View>(R.id.emailField) != null })
        screen.settle()
    }

    @Test
    fun `the phone is verified with the code sent to it, then the personal data is filled in and saved`() {
        openPersonalInfo(phone = "+380501234567")
        assertTrue(screen.waitText(text(R.string.g_g_profile__confirm_phone_in_personal_info)))
        tapField(R.id.phoneField, R.id.tvAction)
        assertTrue(screen.waitFor(10_000) { screen.byId<View>(R.id.input_code) != null })
        // Exactly one message must have been sent; it is split into its recipient and the code.
        val (to, code) = screen.server.store.outbox.single()
        assertEquals("+380501234567", to)
        // A wrong code goes in first: the error must show and the code screen must stay before the
        // real code is typed.
        screen.typeIn(R.id.input_code, "0000")
        screen.tap(screen.byId(R.id.btnNext))
        assertTrue(screen.waitText(text(R.string.error_sms_wrong_code)))
        screen.typeIn(R.id.input_code, code)
        screen.tap(screen.byId(R.id.btnNext))
        // Back on Personal info, the phone is confirmed and the other fields open.
        assertTrue(screen.waitText(text(R.string.g_g_profile__to_change_phone_contact_support)))
        assertEquals(true, profile()["phoneConfirmed"])

        screen.typeIn(R.id.nameField, "Ann")
        screen.typeIn(R.id.subNameField, "Lee")
        screen.typeIn(R.id.cityField, "Berlin")
        screen.typeIn(R.id.addressField, "Main st 1")
        tapField(R.id.genderField, R.id.frameClick)
        screen.tapRow(text(R.string.g_g_profile__gender_female))
        tapField(R.id.countryField, R.id.frameClick)
        assertTrue(screen.waitText(text(R.string.g_g_common__cancel)))
        // The country dialog has its own search field, and typing narrows the list so the wanted
        // row can be tapped.
        screen.type(screen.byId(R.id.etSearch), "Germ")
        screen.tapRow("Germany")
        tapField(R.id.birthdayField, R.id.frameClick)
        screen.settle()
        // The calendar's day cells need a laid-out adapter view before their position can be
        // found.
        screen.layout()
        // The calendar opens at the latest date of birth allowed; an earlier day of that month is picked.
        val day = screen.views().last { it is TextView && it.text.toString() == "1" && screen.seen(it) }
        (day.parent as AdapterView<*>).let { it.performItemClick(day, it.getPositionForView(day), 0) }
        screen.settle(500)
        screen.answer("OK")

        // The nickname is still empty: the screen's own error, and nothing is saved.
        screen.tap(screen.byId(R.id.btnSave))
        assertTrue(screen.waitText(text(R.string.profile__field_is_empty)))
        // A missing firstName on the server shows that no save request went out.
        assertEquals(null, profile()["firstName"])

        screen.typeIn(R.id.nicknameField, "annie")
        screen.tap(screen.byId(R.id.btnSave))
        assertTrue(screen.waitText(text(R.string.g_g_profile__caution_before_saving_profile_data)))
        screen.answer(text(R.string.g_g_common__save))
        assertTrue(screen.texts().toString(), screen.waitFor(10_000) { profile()["firstName"] == "Ann" })
        val saved = profile()
        // Six saved values are compared in one list, so a single mismatch shows them all in the
        // failure.
        assertEquals(listOf("annie", "Lee", "Berlin", "Main st 1", "female", 276), listOf(saved["displayName"], saved["lastName"], saved["city"], saved["street"], saved["gender"], saved["countryId"]))
        // Only the day is checked, because the year and month come from the latest allowed birth
        // date at the time the test runs.
        assertTrue(saved["formattedDateOfBirth"].toString().endsWith("-01"))
        // Once the phone is confirmed and the data saved, the player's auth state must reach
        // FULL_VERIFICATION.
        assertTrue(screen.waitFor(10_000) { authState() == EUserState.FULL_VERIFICATION })
    }

    @Test
    fun `the e-mail is confirmed through the link the server sends`() {
        openPersonalInfo()
        tapField(R.id.emailField, R.id.tvAction)
        screen.answer(text(R.string.g_g_common__ok), 10_000) // the dialog comes once the server has sent the link
        // The outbox pairs the recipient with the confirmation link the server mailed.
        val (to, link) = screen.server.store.outbox.single()
        assertEquals("fan@example.com", to)
        // The e-mail counts as unconfirmed whether the flag is false or absent.
        assertFalse(profile()["emailConfirmed"] == true)

        // The player opens the link from the e-mail: the app receives it as a deep link.
        InitService.sendDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertTrue(screen.waitText(text(R.string.g_g_auth__success_email)))
        screen.answer(text(R.string.g_g_common__ok))
        assertEquals(true, profile()["emailConfirmed"])
    }

    @Test
    fun `the password changes only with matching new passwords and the right current one`() {
        openPersonalInfo()
        screen.tap(screen.byId(R.id.btnChangePassword))
        assertTrue(screen.waitFor(10_000) { screen.byId<View>(R.id.textCurrentPassword) != null })

        screen.typeIn(R.id.textCurrentPassword, "pass-123")
        // The first attempt has matching current passwords but different new ones, so only the
        // mismatch error may show.
        screen.typeIn(R.id.textNewPassword, "newpass1")
        screen.typeIn(R.id.textRepeatNewPassword, "newpass2")
        screen.tap(screen.byId(R.id.btnChange))
        assertTrue(screen.waitText(text(R.string.error_passwords_not_equal)))

        // The next attempt has matching new passwords and a wrong current one, which the server
        // refuses.
        screen.typeIn(R.id.textCurrentPassword, "wrong-1")
        screen.typeIn(R.id.textRepeatNewPassword, "newpass1")
        screen.tap(screen.byId(R.id.btnChange))
        assertTrue(screen.waitText(text(R.string.error_wrong_pass)))

        screen.typeIn(R.id.textCurrentPassword, "pass-123")
        screen.tap(screen.byId(R.id.btnChange))
        assertTrue(screen.waitText(text(R.string.profile__change_password_success)))
        screen.answer(text(R.string.profile__return_to_profile))
        val signIn = screen.server.store.cms.getValue("signIn")
        // The server's signIn handler is called directly, and it succeeds only if the server now
        // holds the new password.
        assertTrue(runCatching { signIn(mapOf("signIn" to mapOf("login" to "fan@example.com", "password" to "newpass1")), null) }.isSuccess)
    }

    @Test
    fun `a double tap on Change password settles instead of opening the profile again and again`() {
        openPersonalInfo()
        val host = screen.activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        // The second tap's route, unreachable from the change-password screen, must not navigate to
        // the profile's start screen again and again. That loop never lets the looper go idle, so
        // the test stops it once seen.
        var most = 0
        // The listener records the deepest back stack seen; past three entries it makes the route
        // handler ignore every fragment, which ends the loop so settle can return.
        host.childFragmentManager.addOnBackStackChangedListener {
            most = maxOf(most, host.childFragmentManager.backStackEntryCount)
            if (most > 3) screen.activity.routeHandler.ignoreFragments = { true }
        }
        val change = screen.byId<View>(R.id.btnChangePassword)!!
        // The two clicks come back to back with no settling between, so the second one arrives
        // after the first has already navigated.
        change.performClick()
        change.performClick()
        screen.settle()
        assertTrue("$most screens", most <= 3)
    }
}
