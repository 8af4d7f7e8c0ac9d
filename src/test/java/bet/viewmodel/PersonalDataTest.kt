package bet.viewmodel

import bet.ProfileApp
import bet.core.errors.ErrorProcess
import bet.source.auth.IAuthDataSource
import bet.ui.fragments.profile.change_password.ChangePasswordViewModel
import bet.ui.fragments.profile.phone_verification.PhoneVerificationViewModel
import bet.ui.state.ChangePasswordState
import bet.ui.state.VerificationPhoneState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.Event
import bet.viewmodel.profile.personal_info.PersonalInfoContract.ProcessState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalDataTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun `the saved e-mail is confirmed through the link the server sends`() = runBlocking {
        app.signUp()
        val vm = app.get<ProfilePersonalInfoViewModel>()
        val loaded = app.until({ vm.currentState }) { it.processState == ProcessState.Success }
        assertEquals("fan@example.com", loaded.emailState.email)
        assertFalse(loaded.emailState.isEmailVerified)

        vm.handleEvent(Event.OnVerifyEmailClick)
        val link = app.until({ app.server.store.outbox.firstOrNull() }).second
        // The link opens the app, which confirms it as MainActivityViewModel.acceptedEmail does.
        assertTrue(app.get<IAuthDataSource>().acceptedEmail("fan@example.com", link.substringAfter("confirm_string=").substringBefore('&')))
        vm.refreshData()
        app.until({ vm.currentState }) { it.emailState.isEmailVerified }
        Unit
    }

    @Test
    fun `a phone is saved and verified only with the code sent to it`() {
        app.signUp()
        val vm = app.koin.get<PhoneVerificationViewModel> { parametersOf("+380501234567") }
        app.until({ vm.dataState.value }) { it is VerificationPhoneState.Data }
        val (phone, code) = app.server.store.outbox.single()
        assertEquals("+380501234567", phone)
        vm.confirmCode("000000x")
        assertEquals(VerificationPhoneState.DataVerificationPhone(false), app.until({ vm.dataState.value }) { it !is VerificationPhoneState.Data })
        vm.confirmCode(code)
        app.until({ vm.dataState.value }) { it is VerificationPhoneState.DataVerificationPhone && it.isSuccess }
    }

    @Test
    fun `the password changes only with the right current one`() {
        app.signUp()
        val vm = app.get<ChangePasswordViewModel>()
        vm.changePassword("wrong-1", "newpass1")
        assertEquals(ChangePasswordState.Error(ErrorProcess.IncorrectPassword), app.until({ vm.state.value }) { it is ChangePasswordState.Error })
        vm.changePassword("pass-123", "newpass1")
        assertEquals(ChangePasswordState.Data(true), app.until({ vm.state.value }) { it is ChangePasswordState.Data })
    }
}
