package bet.viewmodel.profile

import bet.GGApp
import bet.ProfileApp
import bet.data.model.profile.menu.ProfileActionCopyItem
import bet.data.model.profile.menu.ProfileDefaultItem
import bet.core_models.utils.TextFormatterUtil
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.state.MainProfileState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class ProfileHubTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    private fun MainProfileState.Data.ids() = items.mapNotNull { (it as? ProfileDefaultItem)?.id }

    @Test
    fun `the signed-in menu shows the account and logout, and logging out ends the session and shows the guest menu`() {
        app.signUp()
        app.start()
        val vm = app.koin.get<ProfileCommonViewModel> { parametersOf(RuntimeEnvironment.getApplication()) }
        val menu = app.until({ vm.state.value as? MainProfileState.Data }) { it.isUserAuth }
        val token = app.get<TokensRepo>().authToken
        val account = menu.items.filterIsInstance<ProfileActionCopyItem>().single()
        assertEquals(TextFormatterUtil("%s: %s", listOf("ID", app.server.store.caller(listOf(token))!!.id)), account.title)
        assertTrue(menu.ids().containsAll(listOf("PERSONAL_INFO", "DEPOSIT_TYPE", "WITHDRAWAL_TYPE", "LOGOUT_TYPE")))
        assertEquals(0.0, menu.balance!!, 0.0)

        vm.singOut()
        val guest = app.until({ vm.state.value as? MainProfileState.Data }) { !it.isUserAuth }
        assertFalse("LOGOUT_TYPE" in guest.ids())
        assertNull(guest.balance)
        assertNull(app.server.store.caller(listOf(token)))
    }
}
