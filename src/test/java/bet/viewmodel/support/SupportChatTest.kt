/*
 * Drives the support chat view model inside a started ProfileApp. After sign-up it loads the
 * support screen, waits for the Data state, and checks that the page text carries two values: the
 * player's id, looked up by auth token in the in-process server's store, and the English widget
 * id. onJs then pushes each widget event through the page's JavaScript interface and returns the
 * chat event emitted in reply, in the order init, windowOpened, windowClosed.
 */
package bet.viewmodel.support

import bet.ProfileApp
import bet.core.ELanguages
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.state.SupportScreenState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.support_chat.SupportChatType

@RunWith(RobolectricTestRunner::class)
class SupportChatTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    @Suppress("OPT_IN_USAGE")
    private fun SupportChatViewModel.onJs(event: String, page: SupportScreenState.Data): SupportChatEvent {
        // The init is retried every second until the window opens.
        val next = GlobalScope.async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { chatEventsFlow.first { event == "init" || it !is SupportChatEvent.OpenJsChat } }
        page.supportChatJavascriptInterface.receiveChatEventFromJs(event)
        // until polls until the deferred has completed, so getCompleted returns its value instead
        // of throwing.
        return app.until({ next.takeIf { it.isCompleted } }).getCompleted()
    }

    @Test
    fun `the chat page is signed for the player and the widget's events open, show and close the chat`() {
        app.signUp()
        app.start()
        val id = app.server.store.caller(listOf(app.get<TokensRepo>().authToken))!!.id
        val vm = app.koin.get<SupportChatViewModel>()
        vm.loadSupportScreenData()
        // The cast gives null until loading reaches Data, so until keeps waiting until then.
        val page = app.until({ vm.state.value as? SupportScreenState.Data })
        assertTrue(page.pageContent.contains("user_id: \"$id\"") && page.pageContent.contains("widget_id: \"${ELanguages.ENGLISH.widgetId}\""))

        assertEquals(SupportChatEvent.OpenJsChat(SupportChatType.WAIT_MESSAGE), vm.onJs("init", page))
        assertEquals(SupportChatEvent.HideProgress, vm.onJs("windowOpened", page))
        assertEquals(SupportChatEvent.CloseSupportDialog, vm.onJs("windowClosed", page))
    }
}
