/*
 * Drives the app through Robolectric to check two Profile settings end to end: the odds format and
 * the app's language. Each test starts the shared MainScreen and moves through it by tapping, as a
 * player would, then reads back the visible texts. The language test also reads the account held
 * by the server store, to see that the choice reached the player. Switching language changes the
 * process-wide default Locale, so the @After hook restores it as well as stopping the screen.
 */
package bet.viewmodel.profile

import android.view.View
import android.widget.RadioButton
import bet.R
import bet.auth.openProfile
import bet.auth.tapMenu
import bet.auth.waitText
import bet.core.ELanguages
import bet.core_models.OddFormat
import bet.core_models.utils.formatOddByType
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import bet.ui.fragments.home.HomeFragment
import bet.ui.fragments.profile.MainProfileFragment
import bet.ui.fragments.profile.ProfileAppLanguageFragment
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings from the Profile tab: the odds format Home shows and the app's language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class AppSettingsTest {

    private val screen = MainScreen()
    /**
     * Captured when the test object is built, before any test changes the language, so end() can
     * put it back.
     */
    private val locale = Locale.getDefault()

    @After
    fun end() {
        screen.stop()
        // Without this, the German or Spanish locale a test leaves behind would carry into the
        // next test run in the same process.
        Locale.setDefault(locale)
    }

    /**
     * Resolved through the activity, so the expected text is in whatever language the app runs at
     * that moment.
     */
    private fun text(id: Int) = screen.activity.getString(id)

    private fun home() {
        // Selecting the bottom-navigation item, rather than pressing back, reaches Home from any
        // screen.
        screen.activity.viewBinding.bottomNavigation.selectedItemId = R.id.nav_home
        screen.waitFor(10_000) { screen.current() is HomeFragment }
        // The fragment can be current before its content is drawn; the fixed settle gives the odds
        // time to appear before callers read texts.
        screen.settle(2000)
    }

    @Test
    fun `the odds format chosen in Profile changes the odds Home shows`() {
        screen.start()
        home()
        // Every visible text shaped like a decimal odd with two fraction digits, such as "1.85",
        // becomes the baseline. The set drops repeats.
        val decimals = screen.texts().filter { it.matches(Regex("\\d+\\.\\d\\d")) }.toSet()
        // Without at least one decimal odd on Home, the conversion check at the end would pass or
        // fail for no reason.
        assertTrue(decimals.isNotEmpty())

        screen.openProfile()
        screen.tapMenu(text(R.string.profile__odds_format))
        // Only RadioButtons actually on screen count, since hidden views can still sit in the
        // hierarchy.
        assertTrue(screen.waitFor(10_000) { screen.views().any { it is RadioButton && screen.seen(it) } })
        // single throws if no visible button, or more than one, carries the US title, so a
        // duplicated row fails the test.
        val american = screen.views().filterIsInstance<RadioButton>().single { screen.seen(it) && it.text == text(OddFormat.US.title) }
        screen.tap(american)
        // Picking a format saves it and closes the screen; Profile's row shows it.
        assertTrue(screen.waitFor(10_000) { screen.current() is MainProfileFragment })
        assertTrue(screen.waitText(text(OddFormat.US.title)))

        home()
        // Each baseline decimal goes through the same formatter the app uses, so the expected
        // strings match its American notation exactly.
        val converted = decimals.map { it.toDouble().formatOddByType(OddFormat.US) }
        // One match is enough, so the check holds even if some earlier odds are no longer on
        // screen. The message prints every text on failure.
        assertTrue(screen.texts().toString(), screen.waitFor(15_000) { screen.texts().any { it in converted } })
    }

    @Test
    fun `the language chosen in Profile becomes the app's language and the player's`() {
        screen.start()
        // A signed-up player is needed for the account check further down.
        screen.signUp()
        screen.acceptTerms()
        screen.openProfile()
        screen.tapMenu(text(R.string.profile__app_language))
        screen.tapRow(text(ELanguages.GERMANY.title))
        // The screen closes to Home, and the app now runs in German.
        assertTrue(screen.waitFor(10_000) { screen.current() is HomeFragment && Locale.getDefault().language == "de" })
        // Finds the account the server store ties to the current auth token; the !! fails the test
        // if no account matches.
        val account = screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken))!!
        // The account's locale is polled rather than read once, since the update reaches the
        // server after the screen has closed.
        assertTrue(screen.waitFor(10_000) { account.locale == ELanguages.GERMANY.serverLocale })

        screen.acceptTerms()
        screen.openProfile()
        screen.tapMenu(text(R.string.profile__app_language))
        assertTrue(screen.waitFor(10_000) { screen.current() is ProfileAppLanguageFragment })
        assertTrue(screen.waitText(text(ELanguages.GERMANY.title)))
        // The selection mark is a sibling of the title, so the row is reached through the title
        // view's parent.
        val row = screen.byText(text(ELanguages.GERMANY.title))!!.parent as View
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ivSelect)!!.visibility)
    }

    @Test
    fun `the language chosen in Profile translates the tabs and the menu, and English brings them back`() {
        screen.start()
        // The tabs on Home, then Profile's menu titles: the texts the translation service holds for the language.
        fun shows(language: ELanguages, tabs: List<String>, menu: List<String>) {
            screen.openProfile()
            screen.tapMenu(text(R.string.profile__app_language))
            screen.tapRow(text(language.title))
            assertTrue(screen.waitFor(10_000) { screen.current() is HomeFragment })
            // containsAll with exact strings requires every tab to be translated, not just one.
            assertTrue(screen.texts().toString(), screen.waitFor(10_000) { screen.texts().containsAll(tabs) })
            screen.openProfile()
            assertTrue(screen.texts().toString(), screen.waitFor(10_000) { screen.texts().containsAll(menu) })
        }
        shows(ELanguages.SPANISH, listOf("Inicio", "Deportes", "Perfil"), listOf("Configuración", "Idioma de la aplicación", "Formato de cuotas"))
        // Running English second proves the switch also works back from a translated state, not
        // only from the default.
        shows(ELanguages.ENGLISH, listOf("Home", "Sports", "Profile"), listOf("Settings", "App language", "Odds format"))
    }
}
