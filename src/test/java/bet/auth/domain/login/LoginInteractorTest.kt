/*
 * Runs LoginInteractor against FakeAuthSource answers and checks both the state it returns and the
 * calls it makes. A password login goes to login, then to saveAuthData with the response's tokens.
 * A Google login first trades the server code for a token with getL4PToken, then calls
 * loginBySocial with that token. Error answers and the register lock must stop the chain before
 * any token is saved or any social call is made.
 */
package bet.auth.domain.login

import bet.auth.FakeAuthSource
import bet.auth.ui.login.LoginContract.LoginProcessState
import bet.core.errors.BaseError
import bet.core.errors.ErrorProcess
import bet.core_models.auth.ELoginType
import bet.core_models.auth.LoginResponse
import bet.core_models.auth.social.Login4PlayTokenResponse
import bet.core_models.auth.social.Login4PlayUserResponse
import bet.source.result.BaseResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginInteractorTest {

    /**
     * Only the e-mail field is set; every other field is null.
     */
    private fun user(email: String?) =
        Login4PlayUserResponse(null, email, null, null, null, null, null, null, null, null, null)

    @Test
    fun `a login saves the tokens, and the phone only for a phone login`() = runBlocking {
        val fake = FakeAuthSource(mapOf("login" to BaseResult.Success(LoginResponse("tok", "pas"))))
        val interactor = LoginInteractor(fake.source)

        assertEquals(LoginProcessState.Success, interactor.login("+380501234567", "pw1234", null, ELoginType.PHONE) {})
        // The null third argument reaches login as an empty string.
        assertEquals(listOf("+380501234567", "pw1234", "", ELoginType.PHONE), fake.args("login"))
        // The phone is saved only for a PHONE login; the two flags are false here.
        assertEquals(listOf("tok", "pas", "+380501234567", false, false), fake.args("saveAuthData"))

        interactor.login("a@b.cd", "pw1234", null, ELoginType.EMAIL) {}
        // An e-mail login saves null in the phone slot.
        assertEquals(listOf("tok", "pas", null, false, false), fake.args("saveAuthData"))
    }

    @Test
    fun `a refused login is an error state and saves nothing`() = runBlocking {
        // The server's error key maps to IncorrectPassword.
        val fake = FakeAuthSource(mapOf("login" to BaseResult.Error(BaseError("auth.password.mismatch", null))))

        val state = LoginInteractor(fake.source).login("a@b.cd", "pw1234", null, ELoginType.EMAIL) {}

        assertEquals(LoginProcessState.Error(ErrorProcess.IncorrectPassword), state)
        assertTrue(fake.calls.none { it.first == "saveAuthData" })
    }

    @Test
    fun `google login trades the server code for a token, then signs in socially`() = runBlocking {
        val fake = FakeAuthSource(
            mapOf(
                "getL4PToken" to BaseResult.Success(Login4PlayTokenResponse("l4p")),
                "loginBySocial" to BaseResult.Success(user("a@b.cd")),
            )
        )

        val state = LoginInteractor(fake.source).loginByGoogle("code", "sig") {}

        // getL4PToken receives the signature, the provider name and the code, in that order.
        assertEquals(listOf("sig", "google", "code"), fake.args("getL4PToken"))
        assertEquals("l4p", fake.args("loginBySocial").first())
        // The e-mail from the user response comes back in SocialSuccess.
        assertEquals(LoginProcessState.SocialSuccess(true, "a@b.cd"), state)
    }

    @Test
    fun `google login stops on an empty token or a register lock`() = runBlocking {
        // An empty token counts as a failure: the result is UnknownError, and loginBySocial is
        // never called.
        val empty = FakeAuthSource(mapOf("getL4PToken" to BaseResult.Success(Login4PlayTokenResponse(""))))
        assertEquals(
            LoginProcessState.Error(ErrorProcess.UnknownError),
            LoginInteractor(empty.source).loginByGoogle("code", "sig") {}
        )
        assertTrue(empty.calls.none { it.first == "loginBySocial" })

        // With isLockRegister true, loginBySocial returns RegisterBlocked before any server call.
        val locked = FakeAuthSource(mapOf("isLockRegister" to true))
        assertEquals(
            LoginProcessState.Error(ErrorProcess.RegisterBlocked),
            LoginInteractor(locked.source).loginBySocial("tok") {}
        )
        assertTrue(locked.calls.none { it.first == "loginBySocial" || it.first == "getL4PToken" })
    }
}
