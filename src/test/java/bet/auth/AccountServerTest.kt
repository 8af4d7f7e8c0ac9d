package bet.auth

import bet.ProfileApp
import bet.auth.ui.login.LoginContract
import bet.auth.ui.login.LoginViewModel
import bet.auth.ui.sign_up.SignUpContract
import bet.auth.ui.sign_up.SignUpViewModel
import bet.core.errors.ErrorProcess
import bet.core_models.auth.ELoginType
import bet.core_models.auth.EUserState
import bet.source.auth.AuthStateManager
import bet.source.auth.IAuthDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountServerTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun `an account that signs up can sign in, and a wrong password is refused`() {
        val signUp = app.get<SignUpViewModel>()
        app.until({ signUp.currentState.currencyData?.selectedCurrency })
        runBlocking {
            signUp.handleEvent(SignUpContract.Event.NewLoginTypeSelected(ELoginType.EMAIL))
            signUp.handleEvent(SignUpContract.Event.LoginInput("fan@example.com"))
            signUp.handleEvent(SignUpContract.Event.PasswordInput("pass-123"))
        }
        app.until({ signUp.currentState.passwordData.password }) { it == "pass-123" }
        runBlocking { signUp.handleEvent(SignUpContract.Event.OnSignUpButtonClicked) }
        assertEquals(SignUpContract.SignUpProcessState.Success,
            app.until({ signUp.currentState.signUpProcessState }) { it is SignUpContract.SignUpProcessState.Success || it is SignUpContract.SignUpProcessState.Error })
        runBlocking { app.get<IAuthDataSource>().signOut() }

        fun logIn(login: LoginViewModel, password: String): LoginContract.LoginProcessState {
            runBlocking {
                login.handleEvent(LoginContract.Event.NewLoginTypeSelected(ELoginType.EMAIL))
                login.handleEvent(LoginContract.Event.LoginInput("fan@example.com"))
                login.handleEvent(LoginContract.Event.PasswordInput(password))
            }
            app.until({ login.currentState.passwordData.password }) { it == password }
            runBlocking { login.handleEvent(LoginContract.Event.OnLoginButtonClicked) }
            return app.until({ login.currentState.loginProcessState }) { it is LoginContract.LoginProcessState.Success || it is LoginContract.LoginProcessState.Error }
        }
        val login = app.get<LoginViewModel>()
        assertEquals(LoginContract.LoginProcessState.Success, logIn(login, "pass-123"))
        // The screen asks for the user state once the sign-in succeeds (biometrics not offered).
        login.setEvent(LoginContract.Event.CheckUserState(false))
        assertNotEquals(EUserState.NO_AUTH, app.until({ AuthStateManager.authState.replayCache.lastOrNull()?.currentState }) { it != EUserState.NO_AUTH })
        runBlocking { app.get<IAuthDataSource>().signOut() }
        assertEquals(LoginContract.LoginProcessState.Error(ErrorProcess.IncorrectLoginOrPassword), logIn(app.get(), "pass-124"))
    }
}
