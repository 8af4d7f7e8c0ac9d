/*
 * Checks the sign-up view model from typed input to the server call and the final effect.
 * FakeAuthSource answers signUp with a fixed response and records its arguments, and an inline
 * currency repository offers USD and EUR.
 */
package bet.auth.ui.sign_up

import bet.auth.FakeAuthSource
import bet.auth.domain.AuthFieldsValidator
import bet.auth.domain.sign_up.SignUpInteractor
import bet.core_models.auth.ELoginType
import bet.core_models.auth.EUserState
import bet.core_models.auth.SignUpResponse
import bet.core_models.currency.Currency
import bet.source.auth.AuthStateManager
import bet.source.auth.ICurrencyRepository
import bet.source.result.BaseResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpViewModelTest {

    /**
     * The relevant currency is given in lower case "eur", and the test expects it to select the
     * EUR entry, whose id 2 is what signUp receives.
     */
    private val currencies = object : ICurrencyRepository {
        override suspend fun availableCurrency() = listOf(
            Currency(1, "USD", "Dollar", "840", "$"), Currency(2, "EUR", "Euro", "978", "€")
        )
        override suspend fun relevantCurrency() = "eur"
    }

    @Test
    fun `an email sign-up sends the chosen currency and, biometrics declined, opens home`() = runBlocking {
        val fake = FakeAuthSource(
            mapOf("signUp" to BaseResult.Success(SignUpResponse("tok", "pas", "new@example.com", ELoginType.EMAIL, 2)))
        )
        // AuthStateManager is global state, so it is set before the view model is built and reads
        // it.
        AuthStateManager.setUserState(EUserState.NO_VERIFICATION)
        val viewModel = SignUpViewModel(SignUpInteractor(fake.source, currencies), AuthFieldsValidator())
        withTimeout(5_000) {
            // The three events are sent again every 20 ms until the state shows login, password
            // and EUR together; withTimeout throws after 5 s if they never settle.
            while (viewModel.currentState.loginData.login != "new@example.com" ||
                viewModel.currentState.passwordData.password != "secret1" ||
                viewModel.currentState.currencyData?.selectedCurrency != "EUR"
            ) {
                viewModel.handleEvent(SignUpContract.Event.NewLoginTypeSelected(ELoginType.EMAIL))
                viewModel.handleEvent(SignUpContract.Event.LoginInput("new@example.com"))
                viewModel.handleEvent(SignUpContract.Event.PasswordInput("secret1"))
                delay(20)
            }
        }

        viewModel.handleEvent(SignUpContract.Event.OnSignUpButtonClicked)
        withTimeout(5_000) {
            while (viewModel.currentState.signUpProcessState != SignUpContract.SignUpProcessState.Success) delay(20)
        }
        // The recorded signUp arguments in order: login, password, currency id 2 for EUR, null,
        // login type, false and "mixed".
        assertEquals(listOf("new@example.com", "secret1", 2, null, ELoginType.EMAIL, false, "mixed"), fake.args("signUp"))

        // The effect is handed over only when it is collected, so the event runs beside the collector.
        launch { viewModel.handleEvent(SignUpContract.Event.DisableBiometricState(false)) }
        assertEquals(SignUpContract.Effect.OpenHomeScreen, withTimeout(5_000) { viewModel.effect.first() })
    }
}
