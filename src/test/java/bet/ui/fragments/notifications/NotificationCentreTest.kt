package bet.ui.fragments.notifications

import bet.ProfileApp
import bet.source.ToolBarDataContainer
import bet.ui.adapters.notifications.NotificationClicked
import bet.ui.state.NotificationState
import bet.viewmodel.MainActivityViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationCentreTest {

    private val app = ProfileApp()
    private val store = ViewModelStore()

    /** Kept in a store that the tear-down clears, so their subscriptions close before the server stops. */
    private inline fun <reified T : ViewModel> screen(): T = ViewModelProvider(store, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST") override fun <V : ViewModel> create(c: Class<V>) = app.koin.get<T>() as V
    }).get(T::class.java)

    @After
    fun tearDown() {
        store.clear()
        app.stop()
    }

    private fun NotificationsViewModel.data(ok: (NotificationState.NotificationData) -> Boolean) =
        app.until({ state.value as? NotificationState.NotificationData }, ok)

    @Test
    fun `the inbox shows the unread message with the badge, opening it reads it and deleting it empties the inbox`() {
        app.signUp()
        app.start()
        screen<MainActivityViewModel>()
        app.until({ ToolBarDataContainer.toolBarDataFlow.value }) { it.notificationsIsActive }
        val vm = screen<NotificationsViewModel>()
        val inbox = vm.data { it.newMessages.isNotEmpty() }
        assertEquals(listOf("Welcome") to 1, inbox.newMessages.map { it.title } to inbox.newMessageCount)

        vm.actionClick(NotificationClicked.Clicked(inbox.newMessages.single()))
        app.until({ ToolBarDataContainer.toolBarDataFlow.value }) { !it.notificationsIsActive }
        val read = vm.data { it.newMessages.isEmpty() }
        assertEquals(listOf(true) to 1, read.readMessages.map { it.isRead } to read.readMessageCount)

        vm.actionClick(NotificationClicked.Delete(read.readMessages.single()))
        val empty = vm.data { it.readMessages.isEmpty() }
        assertEquals(0 to 0, empty.newMessageCount to empty.readMessageCount)
        vm.reload()
        assertTrue(vm.data { true }.readMessages.isEmpty())
    }
}
