/*
 * Drives the promotions and news screens of the running app against MainScreen's server. In the
 * first test a signed-up player opens promotions from the profile tab, tries promo codes and opens
 * a news item. In the second test the player takes a bonus while another is active. The helpers
 * wait for texts, enter codes and walk nested fragment managers; each test starts the screen and
 * end() stops it.
 */
package ui.fragments.profile.promotions

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bet.R
import bet.core.navigation.MessageRoute
import bet.core_ui.dialogs.LoadingDialog
import bet.ui.MainScreen
import bet.ui.dialogs.BottomSheetBonusDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class PromotionsScreenTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /**
     * Waits for the text and, if it never shows, fails with the visible texts listed.
     */
    private fun see(text: String) = assertTrue("no \"$text\" on the screen: ${screen.texts()}", screen.waitFor { screen.byText(text) != null })

    private fun enterCode(code: String) {
        screen.type(screen.byId(R.id.etPromoCode), code)
        screen.tap(screen.byId(R.id.btnActivate))
    }

    /**
     * Lists each fragment followed by those of its child managers, depth first, so dialogs shown
     * from nested fragments are found too.
     */
    private fun fragments(fm: FragmentManager = screen.activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun `promotions list, a promo code starts its bonus with the code's own errors for wrong ones, and news open`() {
        screen.start()
        screen.signUp()
        screen.activity.viewBinding.bottomNavigation.selectedItemId = R.id.nav_profile
        screen.settle()

        screen.activity.destinationTo(MessageRoute.PromotionsRoute())
        see("Welcome bonus")
        assertTrue(screen.texts().containsAll(listOf("Promo code", "Profile activate", "Profile available", "Promo code bonus")))

        // Three codes in turn: the first gets the incorrect-code message, the second the
        // invalid-code one, and only WELCOME10 is accepted.
        enterCode("BAD CODE!")
        see("Incorrect promo code")
        enterCode("NOPE123")
        see("Invalid verification code")
        enterCode("WELCOME10")
        // The code's bonus is the player's now: it heads an active block, and only the welcome bonus is left to take.
        see("Betslip active")
        val texts = screen.texts()
        // The check relies on texts() following screen order: the bonus must sit between the
        // active block's heading and the available one.
        assertTrue(texts.toString(), texts.indexOf("Promo code bonus") in texts.indexOf("Betslip active")..texts.indexOf("Profile available"))
        // After "Profile available" the only text ending in "bonus" must be the welcome one, so
        // the code's bonus has left that list.
        assertEquals(listOf("Welcome bonus"), texts.drop(texts.indexOf("Profile available")).filter { it.endsWith("bonus") })

        // Back leaves promotions before the news route opens.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.settle(500)
        screen.activity.destinationTo(MessageRoute.NewsAndBonusesRoute())
        see("Deposit bonus")
        assertTrue(screen.texts().containsAll(listOf("Welcome", "Jan 02, 2030")))
        screen.tapRow("Deposit bonus")
        // Both the detail fragment and its title are awaited, since the title alone also matches
        // the list row.
        assertTrue(screen.waitFor { screen.current() is bet.ui.fragments.profile.news.ProfileNewsDetailFragment && screen.byText("Deposit bonus") != null })
        // Exactly one visible WebView is expected; single fails on none or several.
        val page = screen.views().filterIsInstance<WebView>().single { it.isShown }
        // The article body is loaded as data with a base URL, so the shadow's record of that call
        // is checked for the text.
        assertTrue(screen.waitFor { shadowOf(page).lastLoadDataWithBaseURL?.data?.contains("Deposit 50 and get a bonus.") == true })
    }

    @Test
    fun `a bonus taken while another is active comes back processing, and the sheet's loader closes`() {
        screen.start()
        screen.signUp()
        screen.activity.viewBinding.bottomNavigation.selectedItemId = R.id.nav_profile
        screen.settle()
        screen.activity.destinationTo(MessageRoute.PromotionsRoute())
        see("Welcome bonus")
        enterCode("WELCOME10")
        see("Betslip active")

        screen.tapRow("Welcome bonus")
        // The sheet is found through the nested managers and must have its view before its button
        // is tapped.
        assertTrue(screen.waitFor { fragments().any { it is BottomSheetBonusDialog && it.view != null } })
        screen.tap(fragments().filterIsInstance<BottomSheetBonusDialog>().single().requireView().findViewById<View>(R.id.btnAction))
        screen.tap(screen.byId(R.id.tvOk))
        // The loader must appear first, so the next check proves it closed rather than never
        // showed.
        assertTrue(screen.waitFor { fragments().any { it is LoadingDialog } })
        // The answer comes well before the loader's own 5 s timeout runs out on the looper's clock.
        assertTrue(screen.texts().toString(), screen.waitFor(2_000) { fragments().none { it is LoadingDialog } })
    }
}
