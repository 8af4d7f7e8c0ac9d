/*
 * Goes through the profile's rules section for a signed-up player. It opens the list, opens the
 * general terms page, and signals its load by calling the web view client by hand. It then opens a
 * page whose segment does not exist and expects an error instead of a web view. Last, it opens the
 * support chat, checks the player id in its page, and closes the chat through the JavaScript
 * interface the fragment registered. back presses the system back and then gives the transition
 * time to settle.
 */
package ui.fragments.profile.terms_and_conditions

import android.view.View
import android.webkit.WebView
import bet.R
import bet.core.navigation.MessageRoute
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import bet.ui.fragments.profile.AppWebViewFragment
import bet.ui.fragments.profile.support.SupportChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import utils.support_chat.SupportChatJavascriptInterface

@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class TermsPagesScreenTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /** The page the screen's web view was handed (Robolectric's web view draws nothing itself). */
    private fun page(): WebView = screen.views().filterIsInstance<WebView>().last { it.isShown }

    private fun back() {
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.settle(500)
    }

    @Test
    fun `the rules pages list and open, an unknown page tells its error, and the support chat opens and closes`() {
        screen.start()
        screen.signUp()
        screen.activity.viewBinding.bottomNavigation.selectedItemId = R.id.nav_profile
        screen.settle()

        screen.activity.destinationTo(MessageRoute.TermsAndConditions)
        // The anti money laundering row is waited for before the whole list is checked.
        assertTrue(screen.waitFor { screen.byText("Profile anti money laundering") != null })
        assertTrue(screen.texts().containsAll(listOf("Profile general terms conditions", "Profile common betting rule", "Privacy agreement signup")))
        screen.tapRow("Profile general terms conditions")
        // The terms fragment must be current and its web view must have been handed the terms text
        // through loadDataWithBaseURL.
        assertTrue(screen.waitFor { screen.current() is AppWebViewFragment && shadowOf(page()).lastLoadDataWithBaseURL?.data?.contains("Stand-in terms.") == true })
        // The page is drawn once the web view reports it loaded: the loading cover goes.
        val web = page()
        // The web view client registered by the fragment is called directly, with a null URL, to
        // report the page as finished.
        shadowOf(web).webViewClient.onPageFinished(web, null)
        // Both the background cover and the progress view must be gone from the screen, not just
        // hidden.
        assertTrue(screen.waitFor { screen.byId<View>(R.id.backgroundView) == null && screen.byId<View>(R.id.progress) == null })
        // The page title stays on screen after loading.
        assertTrue(screen.texts().contains("Profile general terms conditions"))
        back()

        // An unknown endSegment makes the content fail, so the screen shows the error text and has
        // no web view.
        screen.activity.destinationTo(MessageRoute.AppWebRoute("Missing page", endSegment = "no-such-page"))
        assertTrue(screen.waitFor { screen.byText("Invalid content") != null })
        assertNull(screen.byId(R.id.webView))
        // Two presses close the error page and then the rules list.
        back()
        back()

        screen.activity.destinationTo(MessageRoute.SupportChat)
        // The chat fragment loads its page through loadDataWithBaseURL as well, so the check waits
        // until some data has been handed over.
        assertTrue(screen.waitFor { screen.current() is SupportChatFragment && shadowOf(page()).lastLoadDataWithBaseURL?.data != null })
        val playerId = screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken))!!.id
        // The loaded page embeds the same player id the server store holds for this auth token.
        assertTrue(shadowOf(page()).lastLoadDataWithBaseURL.data.contains("user_id: \"$playerId\""))
        // The widget tells the app its window was closed: the chat closes.
        val widget = shadowOf(page()).getJavascriptInterface("SupportChatJavascriptInterface") as SupportChatJavascriptInterface
        widget.receiveChatEventFromJs("windowClosed")
        assertTrue(screen.waitFor { screen.current() !is SupportChatFragment })
        // After the chat closes, the profile tab is still the selected one.
        assertEquals(R.id.nav_profile, screen.activity.viewBinding.bottomNavigation.selectedItemId)
    }
}
