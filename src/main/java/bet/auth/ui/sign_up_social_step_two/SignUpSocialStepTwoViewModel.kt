/*
 * Drives the second step of social sign-up: it keeps the email, the currency choice and, for one
 * product type, terms and promotion consent. On submit it validates these fields and asks the
 * interactor to create the profile. Events come in through handleEvent and either change state
 * with setState or emit one-off effects, such as the currency dialog, the support screen or
 * closing the screen. Construction seeds the email and starts loading currency data in the
 * background, so a submit uses whatever currency data has arrived by then. processError records
 * failures and shows them as an error sign-up state.
 */
package bet.auth.ui.sign_up_social_step_two

import androidx.lifecycle.viewModelScope
import bet.auth.domain.AuthFieldsValidator
import bet.auth.domain.sign_up_social_step_two.ISignUpSocialStepTwoInteractor
import bet.core.base.ViewModelMVI
import bet.core.errors.ErrorProcess
import bet.core.errors.getErrorProcess
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.LogException
import bet.core_models.auth.ELoginType
import bet.core_models.currency.Currency
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SignUpSocialStepTwoViewModel(
    userEmail: String?,
    private val interactor: ISignUpSocialStepTwoInteractor,
    private val authFieldsValidator: AuthFieldsValidator
) : ViewModelMVI<SignUpSocialStepTwoContract.State,
        SignUpSocialStepTwoContract.Event,
        SignUpSocialStepTwoContract.Effect>() {

    init {
        handleInitialEmail(userEmail)
        loadCurrencyData()
    }

    /**
     * GGBET_UA gets the state that has terms and promotion fields. Every other product gets
     * GGBetState, for which submit skips the terms check.
     */
    override fun createInitialState() = when (getProductType()) {
        EProductType.GGBET_UA -> SignUpSocialStepTwoContract.GGBetUAState()
        else -> SignUpSocialStepTwoContract.GGBetState()
    }

    /**
     * Crashlytics gets the message as a log line plus a generic LogException, not the original
     * throwable; the UI sees the mapped error through signUpProcessState.
     */
    override fun processError(exception: Throwable) {
        FirebaseCrashlytics.getInstance().log(
            "SignUpSocialCreateProfileViewModel exception handler${exception.message}"
        )
        FirebaseCrashlytics.getInstance().recordException(LogException())
        // processError is not suspending, so the state update runs in a launched coroutine.
        viewModelScope.launch {
            setState {
                copy(
                    signUpProcessState = SignUpSocialStepTwoContract.SignUpProcessState.Error(
                        exception.getErrorProcess()
                    )
                )
            }
        }
    }

    override suspend fun handleEvent(event: SignUpSocialStepTwoContract.Event) = when (event) {
        is SignUpSocialStepTwoContract.Event.SingOutUser -> handleSignOutEvent()

        is SignUpSocialStepTwoContract.Event.EmailInput -> handleEmailInputEvent(event.email)

        is SignUpSocialStepTwoContract.Event.NewCurrencySelected -> handleNewCurrencySelectedEvent(
            event.newCurrency
        )

        is SignUpSocialStepTwoContract.Event.GGBetUaTermsConfirmationStateChanged -> handleTermsConfirmationChangedEvent(
            event.confirm
        )

        is SignUpSocialStepTwoContract.Event.AgreePromotionsCheckChanged -> handleAgreePromotionsCheckChanged(
            event.agree
        )

        SignUpSocialStepTwoContract.Event.SelectCurrencyClicked -> handleSelectCurrencyClickedEvent()

        SignUpSocialStepTwoContract.Event.SignUpButtonClicked -> handleOnSignButtonClickedEvent()

        SignUpSocialStepTwoContract.Event.SupportButtonClicked -> openSupportScreen()
    }

    private fun handleInitialEmail(email: String?) {
        viewModelScope.launch {
            // A null email becomes an empty string, so the field always holds text and validation
            // judges it on submit.
            setState { copy(emailData = emailData.copy(email = email.orEmpty())) }
        }
    }

    private suspend fun handleAgreePromotionsCheckChanged(enabled: Boolean) {
        setState { copy(promotionsEnabled = enabled) }
    }

    private suspend fun handleEmailInputEvent(email: String) {
        // Typing clears the earlier validation error; the next submit sets it again.
        setState { copy(emailData = emailData.copy(email = email, error = null)) }
    }

    private suspend fun handleTermsConfirmationChangedEvent(accepted: Boolean) {
        // Toggling the checkbox clears the earlier agreement error in the same way.
        setState { copy(termsConfirmation = accepted, confirmError = null) }
    }

    private suspend fun handleNewCurrencySelectedEvent(newCurrency: String) {
        // Only the code is stored here; getCurrencyId resolves it to an id when the profile is
        // created.
        setState { copy(currencyData = currencyData.copy(selectedCurrency = newCurrency)) }
    }

    private fun loadCurrencyData() {
        viewModelScope.launch(Dispatchers.Default + coroutineException) {
            val data = interactor.getCurrencyData()
            // The whole currencyData is replaced, so a selection made before this load finishes is
            // overwritten by the loaded value.
            setState { copy(currencyData = data) }
        }
    }

    private suspend fun handleSelectCurrencyClickedEvent() {
        // If currency data has not loaded yet, the dialog gets an empty list.
        setEffect {
            SignUpSocialStepTwoContract.Effect.ShowSelectCurrencyDialog(
                currencyList = currentState.currencyData.currencyList
                    ?: emptyList()
            )
        }
    }

    private suspend fun handleOnSignButtonClickedEvent() {
        // Validation uses this snapshot, but getCurrencyId later reads the live state when the
        // profile request runs.
        val currentState = currentState
        val emailError = authFieldsValidator.validateLogin(
            currentState.emailData.email,
            ELoginType.EMAIL
        )

        // Terms are required only in the UA state: a UA state with termsConfirmation false yields
        // AgreementError, and GGBetState always yields null.
        val termsError = when (currentState) {
            is SignUpSocialStepTwoContract.GGBetState -> null
            is SignUpSocialStepTwoContract.GGBetUAState -> if (!currentState.termsConfirmation) {
                ErrorProcess.AgreementError
            } else {
                null
            }
        }

        // Promotion consent is sent only for the UA state, so GGBetState always sends false.
        val agreePromotions = currentState is SignUpSocialStepTwoContract.GGBetUAState
                && currentState.promotionsEnabled

        // Errors are written before the early return, so a valid submit also clears errors left
        // from earlier attempts.
        setState {
            copy(
                emailData = emailData.copy(error = emailError),
                confirmError = termsError
            )
        }

        if (emailError != null || termsError != null) {
            return
        } else {
            viewModelScope.launch(Dispatchers.Default + coroutineException) {
                val newState = interactor.createProfile(
                    email = currentState.emailData.email,
                    currencyId = getCurrencyId(),
                    agreedToBePromotions = agreePromotions
                )
                // The interactor's result becomes the sign-up process state directly, whether it
                // is success or error.
                setState { copy(signUpProcessState = newState) }
            }
        }
    }

    private suspend fun openSupportScreen() {
        setEffect { SignUpSocialStepTwoContract.Effect.OpenSupportScreen }
    }

    private fun handleSignOutEvent(){
        viewModelScope.launch(Dispatchers.Default + coroutineException) {
            interactor.signOutUser()
            // CloseScreen is emitted only after signOutUser returns; if it throws, the screen
            // stays open.
            setEffect { SignUpSocialStepTwoContract.Effect.CloseScreen }
        }
    }

    /**
     * The method keeps currencyList entries whose anyData is a Currency and returns the id of the
     * one whose code equals the selected code. For example, with "EUR" selected and an entry with
     * code EUR and id 3, it returns 3. If the list is null or nothing matches, it returns 0.
     */
    fun getCurrencyId(): Int {
        currentState.currencyData.currencyList?.mapNotNull {
            it.anyData as? Currency
        }?.find { it.code == currentState.currencyData.selectedCurrency }?.let {
            return it.id
        }
        return 0
    }

}
