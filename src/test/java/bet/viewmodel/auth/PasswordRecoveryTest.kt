package bet.viewmodel.auth

import bet.ProfileApp
import bet.core_models.auth.ELoginType
import bet.ui.fragments.profile.forgot_password.PhoneConfirmationViewModel
import bet.ui.state.CreatePasswordState
import bet.ui.state.PasswordRecoveryState
import bet.ui.state.VerificationPhoneState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    private fun signIn(password: String) = app.server.store.cms.getValue("signIn")(
        mapOf("signIn" to mapOf("login" to "fan@example.com", "password" to password)), null
    )

    @Test
    fun `the e-mailed link lets the player set a new password that then signs in`() {
        app.signUp()
        val forgot = ForgotPasswordVM()
        forgot.setLoginType(ELoginType.EMAIL)
        app.until({ forgot.loginData.value }) { it.type == ELoginType.EMAIL }
        forgot.setLoginText("fan@example.com")
        forgot.validateLoginAndProceed()
        assertEquals(PasswordRecoveryState.Success, app.until({ forgot.resultLD.value }) { it != PasswordRecoveryState.Loading })

        val link = app.server.store.outbox.single { it.first == "fan@example.com" }.second
        val create = app.get<CreateNewPasswordVM>()
        create.setupWithToken(link.substringAfter("confirm_string=").substringBefore('&'), "fan@example.com")
        assertEquals(CreatePasswordState.SuccessRelogin, app.until({ create.createPassState.value }) { it != CreatePasswordState.Loading })
        create.createNewPass("newpass1", "newpass1")
        assertEquals(CreatePasswordState.Success, app.until({ create.createPassState.value }) { it != CreatePasswordState.Loading })
        signIn("newpass1")
        assertTrue(runCatching { signIn("pass-123") }.isFailure)
    }

    @Test
    fun `an SMS code signs in only when it is the one sent`() {
        app.signUp(phone = "+380501234567")
        val vm = app.koin.get<PhoneConfirmationViewModel> { parametersOf("+380501234567") }
        assertEquals(VerificationPhoneState.Data(120), app.until({ vm.dataState.value }))
        vm.confirmCode("000000x")
        assertEquals(VerificationPhoneState.DataVerificationPhone(false), app.until({ vm.dataState.value }) { it !is VerificationPhoneState.Data })
        vm.confirmCode(app.server.store.outbox.single().second)
        assertEquals(VerificationPhoneState.DataVerificationPhone(true), app.until({ vm.dataState.value }) { it == VerificationPhoneState.DataVerificationPhone(true) })
    }
}
