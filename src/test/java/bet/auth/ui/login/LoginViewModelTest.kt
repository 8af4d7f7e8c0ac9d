/*
 * Drives the login screen's view model over a fake auth source that records every call with its
 * arguments. The tests cover typing events, the login button, biometric decryption and a failed
 * social networks request, then read the state, the effects and the recorded calls. The state
 * collector runs on its own thread, so every test polls the current state under a five-second
 * timeout instead of asserting right after an event.
 */
package bet.auth.ui.login

import bet.auth.FakeAuthSource
import bet.auth.common.model.SocialNetworksState
import bet.auth.domain.AuthFieldsValidator
import bet.auth.domain.login.ILoginInteractor
import bet.auth.domain.login.LoginInteractor
import bet.auth.utils.encryptData
import bet.auth.utils.getDecryptObject
import bet.auth.utils.getEncryptObject
import bet.core.errors.ErrorProcess
import bet.core_models.auth.BiometricEntryData
import bet.core_models.auth.ELoginType
import bet.core_models.auth.LoginResponse
import bet.source.result.BaseResult
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginViewModelTest {

    /**
     * Only the "login" call has a canned success; the recorded calls and arguments are what the
     * asserts below inspect.
     */
    private val fake = FakeAuthSource(mapOf("login" to BaseResult.Success(LoginResponse("tok", "pas"))))
    private val viewModel = LoginViewModel(LoginInteractor(fake.source), AuthFieldsValidator())

    /** Sends the typing events until the state shows them (the state collector starts on its own thread). */
    private suspend fun type(login: String, password: String) {
        withTimeout(5_000) {
            // Resending all three events each round covers events sent before the collector picks
            // them up. The loop ends only when both fields hold the typed text.
            while (viewModel.currentState.loginData.login != login || viewModel.currentState.passwordData.password != password) {
                viewModel.handleEvent(LoginContract.Event.NewLoginTypeSelected(ELoginType.EMAIL))
                viewModel.handleEvent(LoginContract.Event.LoginInput(login))
                viewModel.handleEvent(LoginContract.Event.PasswordInput(password))
                delay(20)
            }
        }
    }

    @Test
    fun `a valid email and password sign in, and the home screen opens once the user state is read`() = runBlocking {
        type("user@example.com", "secret1")

        viewModel.handleEvent(LoginContract.Event.OnLoginButtonClicked)

        withTimeout(5_000) { while (viewModel.currentState.loginProcessState != LoginContract.LoginProcessState.Success) delay(20) }
        // The login call receives the login, the password, an empty third argument and the login
        // type, in that order.
        assertEquals(listOf("user@example.com", "secret1", "", ELoginType.EMAIL), fake.args("login"))
        // Signed in, the screen offers biometrics first; nothing opens before the user state is read.
        assertTrue(fake.calls.none { it.first == "checkUserState" })

        // The effect is handed over only when it is collected, so the event runs beside the collector.
        launch { viewModel.handleEvent(LoginContract.Event.CheckUserState(false)) }
        // first() suspends until the effect produced by the launched event is handed over, so the
        // event and the collector meet.
        assertEquals(LoginContract.Effect.OpenHomeScreen, withTimeout(5_000) { viewModel.effect.first() })
        assertTrue(fake.calls.any { it.first == "checkUserState" })
    }

    @Test
    fun `a fingerprint log-in sends the decrypted password before the state shows it`() = runBlocking {
        // Every Default worker but one is held, so the state's reducer runs after the login has
        // started, as on a device with few cores.
        val held = Runtime.getRuntime().availableProcessors().coerceAtLeast(2) - 1
        // Each held coroutine counts down once it occupies a Default worker, then blocks on
        // release. After started.await() those workers stay busy.
        val started = CountDownLatch(held)
        val release = CountDownLatch(1)
        repeat(held) { launch(Dispatchers.Default) { started.countDown(); release.await() } }
        try {
            started.await()
            AndroidKeyStoreStandIn.install()
            // Seals the entry data with the installed key store. The decrypt cipher is built from
            // the same initialization vector, so the view model can open the sealed data.
            val sealed = getEncryptObject().cipher!!.encryptData(BiometricEntryData("user@example.com", "secret1", ELoginType.EMAIL))
            val event = LoginContract.Event.DecryptBiometricData(getDecryptObject(sealed.initializeVector).cipher, sealed)
            // Handled on the one Default worker left free, so the login call is made before the
            // reducer can put the decrypted values into the state.
            withContext(Dispatchers.Default) { viewModel.handleEvent(event) }
            // Waits for the login call alone, not for the state, because the assert is about what
            // the call carried.
            withTimeout(5_000) { while (fake.calls.none { it.first == "login" }) delay(20) }
        } finally {
            // Releasing in finally frees the held workers even when a wait times out or throws.
            release.countDown()
        }
        assertEquals(listOf("user@example.com", "secret1", "", ELoginType.EMAIL), fake.args("login"))
    }

    @Test
    fun `invalid fields show their errors and send no login`() = runBlocking {
        type("user@", "short")

        viewModel.handleEvent(LoginContract.Event.OnLoginButtonClicked)

        // The login field's error is the sign that validation ran; the password error is read at
        // that same point.
        withTimeout(5_000) { while (viewModel.currentState.loginData.error == null) delay(20) }
        assertEquals(ErrorProcess.InvalidEmail, viewModel.currentState.loginData.error)
        assertEquals(ErrorProcess.PassLength, viewModel.currentState.passwordData.error)
        // Invalid fields must keep the request from ever reaching the source.
        assertTrue(fake.calls.none { it.first == "login" })
    }

    @Test
    fun `a failed social networks request stops their spinner`() = runBlocking {
        // Every call goes to the real interactor except getSocialNetworks, which throws as if
        // offline.
        val failing = object : ILoginInteractor by LoginInteractor(fake.source) {
            override suspend fun getSocialNetworks(): SocialNetworksState = throw IOException("offline")
        }
        val model = LoginViewModel(failing, AuthFieldsValidator())

        withTimeout(5_000) {
            // Idles the main looper each round in case the view model posts work there. The test
            // passes only by reaching the Error state within the timeout.
            while (model.currentState.socialNetworksState != SocialNetworksState.Error) { ShadowLooper.idleMainLooper(); delay(20) }
        }
    }
}
