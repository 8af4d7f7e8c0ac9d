/*
 * Runs the sign-up screen in an MVI style: UI events come into handleEvent, each is turned into a
 * state update object passed to setState or an effect passed to setEffect, and the screen reads
 * currentState. Construction starts background loads of initial data, the phone-registration flag
 * and currency data. Sign-up takes one of three paths: email or phone with validation, a social
 * token, or a Google server auth code, each ending in a process state stored in the screen state.
 * After success, biometric saving or opting out leads into navigateAfterSuccessSignup, which picks
 * the next screen from the login type, referral code, product type and gambling type.
 */
package bet.auth.ui.sign_up

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bet.auth.domain.AuthFieldsValidator
import bet.auth.domain.sign_up.ISignUpInteractor
import bet.auth.utils.encryptData
import bet.core.base.ViewModelMVI
import bet.core.enums.EGamblingType
import bet.core.errors.ErrorProcess
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.LogException
import bet.core_models.auth.BiometricEntryData
import bet.core_models.auth.ELoginType
import bet.core_models.currency.Currency
import bet.core_models.enums.ERefCodes
import bet.core_models.profile.EPhonesCodes
import bet.core_models.profile.phoneToServerFormat
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignUpViewModel(
    internal val authInteractor: ISignUpInteractor,
    private val authFieldsValidator: AuthFieldsValidator,
) : ViewModelMVI<SignUpContract.State, SignUpContract.Event, SignUpContract.Effect>() {

    /**
     * Set from a Dispatchers.Default coroutine, so it is written with postValue rather than by
     * assigning value.
     */
    private val _disabledPhoneRegistration: MutableLiveData<Boolean> = MutableLiveData()
    val disabledPhoneRegistration: LiveData<Boolean> = _disabledPhoneRegistration

    /**
     * Both loads start in parallel at construction, so they can finish in either order and each
     * updates only its own part of the state.
     */
    init {
        getInitialData()
        loadCurrencyData()
    }

    /**
     * Only GGBET_UA gets SignUpUAState, which holds the 21-years confirmation and promotions flag
     * read later during sign-up.
     */
    override fun createInitialState(): SignUpContract.State {
        return when (getProductType()) {
            EProductType.GGBET_UA -> SignUpContract.SignUpUAState()
            else -> SignUpContract.SignUpState()
        }
    }

    /**
     * Logs the message and records a LogException to Crashlytics. setState is then called inside a
     * viewModelScope coroutine because this override is not a suspend function.
     */
    override fun processError(exception: Throwable) {
        FirebaseCrashlytics.getInstance().log("SignUpViewModel exception handler" + exception.message)
        FirebaseCrashlytics.getInstance().recordException(LogException())
        viewModelScope.launch {
            val state = ProcessErrorStateUpdate(exception)
            setState(state)
        }
    }

    /**
     * Any event without a branch here falls to the else branch and is ignored.
     */
    override suspend fun handleEvent(event: SignUpContract.Event) {
        when (event) {
            is SignUpContract.Event.OnSocialLoginButtonClicked -> {
                handleSocialLoginButtonClickedEvent(event.socialNetwork)
            }

            is SignUpContract.Event.OnChangeLoginClicked -> {
                showSelectLoginTypeDialog(event.currentType)
            }

            is SignUpContract.Event.NewLoginTypeSelected -> {
                setLoginType(event.newType)
            }

            is SignUpContract.Event.CountrySelected -> {
                setLoginCountry(event.newCountry)
            }

            is SignUpContract.Event.OnChangeCountryClicked -> {
                showSelectCountryDialog(event.currentCountry)
            }

            is SignUpContract.Event.OnSignUpButtonClicked -> {
                handleSignUpButtonClicked()
            }

            is SignUpContract.Event.LoginInput -> {
                handleLoginInput(event)
            }

            is SignUpContract.Event.PasswordInput -> {
                handlePasswordInput(event)
            }

            is SignUpContract.Event.SocialTokenReceived -> {
                handleSocialTokenReceivedEvent(event.token)
            }

            is SignUpContract.Event.HandleGoogleLogin -> {
                handleGoogleSignInResult(event.task)
            }

            is SignUpContract.Event.DisableBiometricState -> {
                disableBiometricState(event.disableBiometricLogin)
            }

            is SignUpContract.Event.CryptBiometricData -> {
                cryptBiometricData(event.cipher, event.data)
            }

            is SignUpContract.Event.AgreePromotionsCheckChanged -> {
                handleAgreePromotionsCheckChanged(event.agree)
            }

            is SignUpContract.Event.GGBetUaTermsConfirmationStateChanged -> {
                handleTermsConfirmationChangedEvent(event.confirm)
            }

            is SignUpContract.Event.NewCurrencySelected -> {
                handleNewCurrencySelectedEvent(event.newCurrency)
            }


            SignUpContract.Event.ClearLoginProcessState -> {
                clearLoginProcessState()
            }

            SignUpContract.Event.BuildBiometricData -> {
                buildBiometricData()
            }

            SignUpContract.Event.SupportButtonClicked -> {
                openSupportScreenEvent()
            }

            SignUpContract.Event.SelectCurrencyClicked -> {
                handleSelectCurrencyClickedEvent()
            }

            else -> Unit
        }
    }

    /**
     * The first load adds coroutineException to its context and the second does not. Both run off
     * the main thread.
     */
    private fun getInitialData() {
        viewModelScope.launch(Dispatchers.Default + coroutineException) {
            val initialData = authInteractor.getInitialData()
            val state = InitialDataUpdate(initialData)
            setState(state)
        }
        viewModelScope.launch(Dispatchers.Default) {
            val value = authInteractor.getDisabledPhoneRegistration()
            _disabledPhoneRegistration.postValue(value)
        }
    }

    private fun loadCurrencyData() {
        viewModelScope.launch(Dispatchers.Default + coroutineException) {
            val currencyData = authInteractor.getCurrencyData()
            val state = CurrencyDataStateUpdate(currencyData)
            setState(state)
        }
    }

    /**
     * Only opens the external auth page; the token from it returns later as SocialTokenReceived.
     */
    private suspend fun handleSocialLoginButtonClickedEvent(socialNetwork: String) {
        setEffect {
            SignUpContract.Effect.OpenSocialAuthActivity(buildSocialAuthLink(socialNetwork))
        }
    }

    /**
     * Loading is shown first. loginBySocial sends the selected currency code, which is null if
     * currency data has not loaded, and its callback lets the interactor apply intermediate state
     * before the final result is stored.
     */
    private suspend fun handleSocialTokenReceivedEvent(socialToken: String) {
        viewModelScope.launch(context = Dispatchers.Default + coroutineException) {
            setState(SocialTokenLoadingUpdate)

            val processState = authInteractor.loginBySocial(
                login4playToken = socialToken,
                currencyCode = currentState.currencyData?.selectedCurrency
            ) { applySocialTokenReceivedState(it) }
            val state = SocialTokenResultUpdate(processState)
            setState(state)

            // Navigation happens here only for a SocialSuccess that needs no second step.
            // isSocialLogin = true keeps the flow away from the phone-verification screen.
            if (processState is SignUpContract.SignUpProcessState.SocialSuccess && !processState.navigateToSecondStep){
                navigateAfterSuccessSignup(isSocialLogin = true)
            }
        }
    }

    /**
     * getResult throws ApiException when sign-in failed. That case and a null or empty server auth
     * code both reset the loading state instead of leaving it on.
     */
    private suspend fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        setState(GoogleSignInLoadingUpdate)
        try {
            val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
            val token = account.serverAuthCode
            if (!token.isNullOrEmpty()) {
                viewModelScope.launch(context = Dispatchers.Default + coroutineException) {
                    // GoogleSignInResultJob is built with this view model and the token, then
                    // invoked with the launched coroutine's scope.
                    GoogleSignInResultJob(this@SignUpViewModel, token)(this)
                }
            } else {
                setState(GoogleSignInResetUpdate)
                Log.w("TAG", "Google serverAuthCode is empty")
            }
        } catch (e: ApiException) {
            setState(GoogleSignInResetAfterFailureUpdate)
            Log.e("TAG", "signInResult:failed code = " + e.statusCode)
        }
    }

    private suspend fun handleLoginInput(event: SignUpContract.Event.LoginInput) {
        val state = LoginInputUpdate(event)
        setState(state)
    }

    private suspend fun handlePasswordInput(event: SignUpContract.Event.PasswordInput) {
        val state = PasswordInputUpdate(event)
        setState(state)
    }

    private suspend fun handleAgreePromotionsCheckChanged(agree: Boolean) {
        setState(AgreePromotionsCheckChangedUpdate(agree))
    }

    private suspend fun handleTermsConfirmationChangedEvent(confirm: Boolean) {
        val state = TermsConfirmationStateUpdate(confirm)
        setState(state)
    }

    private suspend fun handleNewCurrencySelectedEvent(newCurrency: String) {
        val state = NewCurrencySelectedUpdate(newCurrency)
        setState(state)
    }

    private suspend fun showSelectLoginTypeDialog(currentLoginType: ELoginType) {
        setEffect(SelectLoginTypeDialogEffect(currentLoginType))
    }

    /**
     * Phone logins are turned into server format before validation, so the string that is
     * validated is also the one sent to signUp.
     */
    private suspend fun handleSignUpButtonClicked() {
        val loginData = currentState.loginData
        val filteredLogin = if (loginData.type == ELoginType.PHONE) {
            loginData.login.phoneToServerFormat()
        } else {
            loginData.login
        }

        val loginError: ErrorProcess? =
            authFieldsValidator.validateLogin(filteredLogin, loginData.type, loginData.country.code)
        val passwordError: ErrorProcess? =
            authFieldsValidator.validatePassword(currentState.passwordData.password)
        var ggBetUaConfirmError: ErrorProcess.AgreementError? = null

        val currentState = when (currentState) {
            is SignUpContract.SignUpState -> {
                currentState
            }
            is SignUpContract.SignUpUAState -> {
                // A null or false confirm21Years counts as not confirmed, so the UA product cannot
                // sign up until the box is ticked.
                val conf = (currentState as? SignUpContract.SignUpUAState)
                if (conf?.confirm21Years != true) ggBetUaConfirmError = ErrorProcess.AgreementError

                currentState
            }
            else -> { throw NoWhenBranchMatchedException() }
        }


        // Sign-up starts only when all three checks pass. Otherwise every error found is put into
        // the state together, so the screen can show login, password and agreement errors at once.
        return if (
            loginError == null &&
            passwordError == null &&
            ggBetUaConfirmError == null
        ) {
            signUpUser(filteredLogin)
        } else {
            val state = SignUpButtonClickedUpdate(loginError, passwordError,
                agreementError = ggBetUaConfirmError)
            setState(state)

        }
    }

    /**
     * All sign-up inputs are read from currentState inside the coroutine after loading is set.
     * isPromo is false for every state except SignUpUAState.
     */
    private fun signUpUser(filteredLogin: String) {
        viewModelScope.launch(Dispatchers.Default + coroutineException) {
            setState(LoadingStateUpdate)
            val currencyId = getCurrencyId()
            val password = currentState.passwordData.password
            val refCode = currentState.refCode

            val loginType = currentState.loginData.type
            val isPromo = (currentState as? SignUpContract.SignUpUAState)?.promotionsEnabled ?: false

            val processState = authInteractor.signUp(filteredLogin, loginType, password, currencyId, isPromo, refCode)
            val state = SignUpResultStateUpdate(processState)
            setState(state)
        }
    }

    private suspend fun showSelectCountryDialog(currentCountry: String?) {
        setEffect(SelectCountryDialogEffect(currentCountry))
    }

    private suspend fun setLoginType(newType: ELoginType) {
        val state = LoginTypeStateUpdate(newType)
        setState(state)
    }

    private suspend fun setLoginCountry(newCountry: EPhonesCodes) {
        val state = LoginCountryStateUpdate(newCountry)
        setState(state)
    }

    private suspend fun openSupportScreenEvent() {
        setEffect(OpenSupportScreenEffect)
    }

    private suspend fun clearLoginProcessState() {
        setState(ClearLoginProcessStateUpdate)
    }

    /**
     * The social network name is put straight into the path, and the redirect values are already
     * percent-encoded.
     */
    private fun buildSocialAuthLink(socialNetwork: String): String {
        return "https://social-auth.example/${socialNetwork}" +
                "?host=&redirect_uri=social%3A%2F%2Fmobile-client.example&receiver=" +
                "social%3A%2F%2Fmobile-client.example&nocache=1"
    }

    /**
     * Navigation follows the save whatever process state the interactor returns.
     */
    private suspend fun disableBiometricState(disableBiometricLogin: Boolean) {
        val processState = authInteractor.disableBiometricState(disableBiometricLogin)
        val state = DisableBiometricStateUpdate(processState)
        setState(state)

        navigateAfterSuccessSignup()
    }

    /**
     * encryptData is an extension on the nullable Cipher.
     */
    private suspend fun cryptBiometricData(cipher: Cipher?, data: BiometricEntryData) {
        // Without a cipher, empty data (no data, no vector) is saved in place of encrypted data.
        val biometricData = cipher.encryptData(data)

        val processState = authInteractor.saveBiometricData(biometricData)
        val state = CryptBiometricDataUpdate(processState)
        setState(state)

        // As with disableBiometricState, both ways out of the biometric prompt lead on to
        // navigation.
        navigateAfterSuccessSignup()
    }

    /**
     * Example: a phone login with a non-organic referral code and no social login opens
     * OpenVerificationPhoneScreen with the phone login. An email login, an organic code or a
     * social login goes to the else branch instead. The chosen effect is always wrapped in
     * NavigateAfterSuccessSignupEffect.
     */
    internal suspend fun navigateAfterSuccessSignup(isSocialLogin: Boolean = false) {
        val effect: SignUpContract.Effect =
            if (currentState.loginData.type != ELoginType.EMAIL
                && currentState.refCode != ERefCodes.ORGANIC.refCode
                && !isSocialLogin
            ) {
                SignUpContract.Effect.OpenVerificationPhoneScreen(currentState.loginData.login)
            } else {
                // The gambling type is only fetched when the phone-verification branch is not
                // taken.
                val gamblingType = authInteractor.getGamblingType()

                when {
                    // GGBET_UA: a regular sign-up continues to verification, a social one goes home
                    getProductType() == EProductType.GGBET_UA
                            && !isSocialLogin -> SignUpContract.Effect.OpenVerificationScreen
                    getProductType() == EProductType.GGBET_UA -> SignUpContract.Effect.OpenHomeScreen

                    // other products: open the screen matching the gambling type
                    gamblingType == EGamblingType.BETTING -> SignUpContract.Effect.OpenBetsScreen
                    gamblingType == EGamblingType.CASINO -> SignUpContract.Effect.OpenCasinoScreen
                    else -> SignUpContract.Effect.OpenHomeScreen
                }
            }

        setEffect(NavigateAfterSuccessSignupEffect(effect))
    }

    /**
     * The login is passed in the email field for every login type; the type field tells the
     * receiver what kind of login it is.
     */
    private suspend fun buildBiometricData() {
        setEffect {
            SignUpContract.Effect.BindBiometricData(
                BiometricEntryData(
                    email = currentState.loginData.login,
                    password = currentState.passwordData.password,
                    type = currentState.loginData.type,
                )
            )
        }
    }

    /**
     * If currency data has not loaded yet, the dialog gets an empty list rather than null.
     */
    private suspend fun handleSelectCurrencyClickedEvent() {
        setEffect {
            SignUpContract.Effect.ShowSelectCurrencyDialog(
                currentState.currencyData?.currencyList ?: emptyList()
            )
        }
    }

    /**
     * Only list items whose anyData is a Currency are looked at. Example: if the selected currency
     * is "EUR" and one Currency has code "EUR" and id 3, the result is 3. With no currency data,
     * no list or no match, the result is 0.
     */
    private fun getCurrencyId(): Int =
        currentState.currencyData
            ?.let { it.currencyList
                ?.mapNotNull { it.anyData as? Currency }
                ?.find { it.code == currentState.currencyData?.selectedCurrency }
                ?.id
            } ?: 0
}
