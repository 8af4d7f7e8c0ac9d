/*
 * Drives the login screen as an MVI view model: handleEvent maps each UI event to a private
 * handler, which either copies the immutable State through setState or emits a one-shot Effect
 * such as navigation or a dialog. Password, social and Google logins first set Loading, then run
 * the interactor call in a viewModelScope coroutine on Dispatchers.Default. Intermediate loader
 * states and then the final result are written back to State. Biometric login runs both ways:
 * after a typed login the current credentials are bound, encrypted and saved, and later decrypted
 * credentials re-enter the same loginUser path. Every successful flow ends in
 * navigateAfterSuccessLogin, which picks the destination screen.
 */
package bet.auth.ui.login

import android.util.Log

import androidx.lifecycle.viewModelScope

import bet.auth.common.model.LoginData
import bet.auth.common.model.PasswordData
import bet.auth.common.model.SocialNetworksState
import bet.auth.domain.AuthFieldsValidator
import bet.auth.domain.login.ILoginInteractor
import bet.auth.ui.login.LoginContract.BiometricState
import bet.auth.ui.login.LoginContract.Effect
import bet.auth.ui.login.LoginContract.Event
import bet.auth.ui.login.LoginContract.LoginProcessState
import bet.auth.ui.login.LoginContract.State
import bet.auth.utils.decryptData
import bet.auth.utils.encryptData
import bet.auth.utils.generateSignatureForGoogleLogin
import bet.core.base.ViewModelMVI
import bet.core.enums.EGamblingType
import bet.core.errors.ErrorProcess
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.LogException
import bet.core_models.auth.BiometricData
import bet.core_models.auth.BiometricEntryData
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes
import bet.core_models.profile.phoneToServerFormat

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.crypto.Cipher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * authInteractor supplies every piece of loaded data and receives every login call, while
 * authFieldsValidator is consulted only when the login button is pressed.
 */
class LoginViewModel(
    internal val authInteractor: ILoginInteractor,
    private val authFieldsValidator: AuthFieldsValidator
) : ViewModelMVI<State, Event, Effect>() {

    /**
     * Three independent coroutines start at construction and may finish in any order, so each one
     * writes only its own State field: the social list, the biometric state or the lock flag.
     */
    init {
        loadSocialNetworks()
        loadBiometricData()
        viewModelScope.launch(Dispatchers.Default + coroutineException) {
            // collectLatest cancels the previous handler when the interactor emits again, so only
            // the newest lock signal is applied: a locked login hides the form.
            authInteractor.getLockLoginFlow().collectLatest { isLocked ->
                setState { copy(loginBlocked = isLocked) }
            }
        }
    }

    /**
     * The social list starts in Loading until loadSocialNetworks replaces it, and biometrics start
     * UnConfigured until loadBiometricData replaces them.
     */
    override fun createInitialState(): State {
        return State(
            SocialNetworksState.Loading,
            LoginData(),
            PasswordData(),
            LoginProcessState.Idle,
            BiometricState.UnConfigured,
            false
        )
    }

    /**
     * The social list is set to Error and the process state reset here, so a failed coroutine
     * never leaves a spinner running.
     */
    override fun processError(exception: Throwable) {
        // The caught exception's message goes into the log line, while the exception that gets
        // recorded is a new LogException.
        FirebaseCrashlytics.getInstance().log("LoginViewModel exception handler${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(LogException())
        // processError is not a suspend function, so the state reset is launched in
        // viewModelScope.
        viewModelScope.launch {
            setState {
                copy(
                    socialNetworksState = SocialNetworksState.Error,
                    loginProcessState = LoginProcessState.Idle
                )
            }
        }
    }

    override suspend fun handleEvent(event: Event) {
        // Each listed event goes to exactly one handler; any event not listed falls into the else
        // branch and is ignored.
        when (event) {
            is Event.OnSocialLoginButtonClicked -> {
                handleSocialLoginButtonClickedEvent(event.socialNetwork)
            }
            is Event.SocialTokenReceived -> {
                handleSocialTokenReceivedEvent(event.token)
            }
            is Event.HandleGoogleLogin -> {
                handleGoogleSignInResult(event.task)
            }
            is Event.CheckUserState -> {
                checkUserState(event.disableBiometricLogin)
            }
            is Event.LoginInput -> {
                handleLoginInput(event)
            }
            is Event.PasswordInput -> {
                handlePasswordInput(event)
            }
            is Event.OnLoginButtonClicked -> {
                handleLoginButtonClickedEvent()
            }
            is Event.DecryptBiometricData -> {
                decryptBiometricData(event.cipher, event.data)
            }
            Event.OnForgotPasswordButtonClicked -> {
                openForgotPasswordScreen()
            }
            Event.OnNeedHelpClicked -> {
                openSupportScreenEvent()
            }
            is Event.OnChangeCountryClicked -> {
                showSelectCountryDialog(event.currentCountry)
            }
            Event.BuildBiometricData -> {
                buildBiometricData()
            }
            is Event.CryptBiometricData -> {
                cryptBiometricData(event.cipher, event.data)
            }
            is Event.OnChangeLoginClicked -> {
                showSelectLoginTypeDialog(event.currentType)
            }
            is Event.CountrySelected -> {
                setLoginCountry(event.newCountry)
            }
            is Event.NewLoginTypeSelected -> {
                setLoginType(event.newType)
            }
            Event.ClearLoginProcessState -> {
                clearLoginProcessState()
            }
            Event.SupportButtonClicked -> {
                // Emits the same effect as OnNeedHelpClicked, inline rather than through
                // openSupportScreenEvent.
                setEffect { Effect.OpenSupportScreen }
            }
            else -> { }
        }
    }

    private suspend fun handleSocialLoginButtonClickedEvent(socialNetwork: String) {
        setEffect {
            Effect.OpenSocialAuthActivity(buildSocialAuthLink(socialNetwork))
        }
    }

    private suspend fun handleSocialTokenReceivedEvent(socialToken: String) {
        // Loading is set inside the launched coroutine, so this handler returns before any state
        // change is made.
        viewModelScope.launch(Dispatchers.Default + coroutineException) {
            setState { copy(loginProcessState = LoginProcessState.Loading) }
            val result: LoginProcessState =
                authInteractor.loginBySocial(socialToken) { loaderState -> setState { copy(loginProcessState = loaderState) } }
            setState { copy(loginProcessState = result) }
            // A second login step handles navigation on its own
            if (result is LoginProcessState.SocialSuccess &&
                result.navigateToSecondStep.not()
            ) {
                navigateAfterSuccessLogin()
            }
        }
    }

    private suspend fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        // Loading is set before the try, so both failure branches below overwrite it with an
        // UnknownError state.
        setState { copy(loginProcessState = LoginProcessState.Loading) }
        // getResult throws ApiException when Google sign-in failed, and that is mapped to an
        // unknown error. A null or empty serverAuthCode gives the same state without an
        // exception.
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val code = account.serverAuthCode
            if (code != null && code.isNotEmpty()) {
                // The server exchange runs in its own coroutine on Dispatchers.Default, so this
                // handler returns right after setting Loading.
                val loginBySocialCoroutineBlock: suspend CoroutineScope.() -> Unit = {
                    val result: LoginProcessState = authInteractor.loginByGoogle(
                        code,
                        generateSignatureForGoogleLogin()
                    ) { loaderState -> setState { copy(loginProcessState = loaderState) } }
                    setState { copy(loginProcessState = result) }
                    if (result is LoginProcessState.SocialSuccess && result.navigateToSecondStep.not()) {
                        navigateAfterSuccessLogin()
                    }
                }
                viewModelScope.launch(
                    Dispatchers.Default + coroutineException,
                    block = loginBySocialCoroutineBlock
                )
            } else {
                setState { copy(loginProcessState = LoginProcessState.Error(ErrorProcess.UnknownError)) }
                Log.w("TAG", "Google serverAuthCode is empty")
            }
        } catch (exception: ApiException) {
            setState { copy(loginProcessState = LoginProcessState.Error(ErrorProcess.UnknownError)) }
            Log.e("TAG", "signInResult:failed code = ${exception.statusCode}")
        }
    }

    private suspend fun handleLoginInput(event: Event.LoginInput) {
        // Only the text changes here; an error stored by an earlier submit stays in loginData
        // until the button is pressed again.
        setState { copy(loginData = loginData.copy(login = event.login)) }
    }

    private suspend fun handlePasswordInput(event: Event.PasswordInput) {
        setState {
            copy(
                passwordData =
                passwordData.copy(
                    password = event.password
                )
            )
        }
    }

    private suspend fun handleLoginButtonClickedEvent() {
        val state = currentState

        // Phone logins are converted with phoneToServerFormat before validation, so the validator
        // and loginUser both receive the converted string; every other type passes through
        // unchanged.
        val loginPreparedForCheck = when (state.loginData.type) {
            ELoginType.PHONE -> state.loginData.login.phoneToServerFormat()
            else -> state.loginData.login
        }
        // Both validators always run, even when the first one fails, so both fields can show an
        // error after a single press.
        val loginErrorProcess =
            authFieldsValidator.validateLogin(
                loginPreparedForCheck,
                state.loginData.type,
                state.loginData.country.code
            )
        val passwordErrorProcess = authFieldsValidator.validatePassword(state.passwordData.password)



        // Null from both validators is the pass case. Otherwise each field gets its own result, so
        // a login error of null and a password error of non-null clear the login error and set the
        // password one.
        if (loginErrorProcess == null && passwordErrorProcess == null) {
            loginUser(loginPreparedForCheck)
        } else {
            setState {
                copy(
                    loginData = loginData.copy(error = loginErrorProcess),
                    passwordData = passwordData.copy(error = passwordErrorProcess)
                )
            }
        }
    }

    /**
     * The defaults are read from currentState at call time, so the button path uses the typed
     * password and type, while decryptBiometricData passes all three values explicitly.
     */
    private suspend fun loginUser(
        filteredLogin: String,
        password: String = currentState.passwordData.password,
        loginType: ELoginType = currentState.loginData.type
    ) {
        setState { copy(loginProcessState = LoginProcessState.Loading) }
        // The password and type are fixed by the caller (the typed ones from the state, or the
        // decrypted ones). No referral code is passed, so the stored one is used.
        val loginBlock: suspend CoroutineScope.() -> Unit = {
            val result: LoginProcessState = authInteractor.login(
                filteredLogin,
                password,
                null,
                loginType
            ) { loaderState -> setState { copy(loginProcessState = loaderState) } }
            // Success navigates nowhere yet: the screen offers biometrics, then sends
            // CheckUserState, which reads the user state and opens the next screen.
            setState { copy(loginProcessState = result) }
        }
        // The network call runs on Dispatchers.Default with coroutineException in its context, and
        // loginUser returns as soon as the call is launched.
        viewModelScope.launch(Dispatchers.Default + coroutineException, block = loginBlock)
    }

    private suspend fun showSelectCountryDialog(currentCountry: String?) {
        setEffect { Effect.ShowSelectCountryDialog(currentCountry) }
    }

    private suspend fun showSelectLoginTypeDialog(currentLoginType: ELoginType) {
        setEffect { Effect.ShowSelectLoginTypeDialog(currentLoginType) }
    }

    private suspend fun setLoginType(newType: ELoginType) {
        // Changing the type clears the login text, so text typed for the old type is never
        // validated under the new one.
        setState { copy(loginData = loginData.copy(type = newType, login = "")) }
    }

    private suspend fun setLoginCountry(newCountry: EPhonesCodes) {
        // The country is kept apart from the login text, and its code is passed to validateLogin
        // on submit.
        setState { copy(loginData = loginData.copy(country = newCountry)) }
    }

    private suspend fun openForgotPasswordScreen() {
        setEffect { Effect.OpenForgotPasswordScreen }
    }

    private suspend fun openSupportScreenEvent() {
        setEffect { Effect.OpenSupportScreen }
    }

    private fun loadSocialNetworks() {
        viewModelScope.launch(Dispatchers.Default + coroutineException) {
            // The interactor returns a finished SocialNetworksState, which replaces the Loading
            // value that createInitialState set.
            val socialNetworks = authInteractor.getSocialNetworks()
            setState {
                copy(
                    socialNetworksState = socialNetworks
                )
            }
        }
    }

    private fun loadBiometricData() {
        viewModelScope.launch(Dispatchers.Default + coroutineException) {
            // The interactor decides the BiometricState, which replaces the UnConfigured value
            // from createInitialState.
            val biometricState: BiometricState = authInteractor.getBiometricData()
            setState { copy(biometricState = biometricState) }
        }
    }

    private suspend fun clearLoginProcessState() {
        // Only the process state is reset to Idle; the typed login, the password and their errors
        // are left unchanged.
        setState { copy(loginProcessState = LoginProcessState.Idle) }
    }

    private fun buildSocialAuthLink(socialNetwork: String): String {
        // The network name is placed in the path, and the query string is fixed text whose
        // redirect values are already percent-encoded.
        return "https://login.example/" +
            socialNetwork +
            "?host=&redirect_uri=social%3A%2F%2Fapp.example&receiver=social%3A%2F%2Fapp.example&nocache=1"
    }

    private suspend fun checkUserState(disableBiometricLogin: Boolean) {
        // Unlike the login calls, this call runs in the caller's coroutine, so its result is
        // stored before navigation starts; the disableBiometricLogin flag is passed through
        // unchanged.
        val checkBiometricResult = authInteractor.checkUserState(disableBiometricLogin)
        setState { copy(loginProcessState = checkBiometricResult) }
        navigateAfterSuccessLogin()
    }

    private suspend fun decryptBiometricData(cipher: Cipher?, data: BiometricData) {
        val decryptedData =
            cipher?.let { it.decryptData(data) }
        if (decryptedData == null) {
            Log.i(LoginViewModel::class.simpleName, "Decrypt data error")
            return
        }
        // The decrypted values go into the state (the fields show them) and straight to loginUser:
        // setState is applied later, so loginUser must not read them back from currentState.
        setState {
            copy(
                loginData = loginData.copy(login = decryptedData.email, type = decryptedData.type),
                passwordData = passwordData.copy(password = decryptedData.password)
            )
        }
        // This repeats the phone conversion from handleLoginButtonClickedEvent, but without
        // validation, so stored credentials go straight to loginUser.
        val loginPreparedForCheck = when (decryptedData.type) {
            ELoginType.PHONE -> decryptedData.email.phoneToServerFormat()
            else -> decryptedData.email
        }
        loginUser(loginPreparedForCheck, decryptedData.password, decryptedData.type)
    }

    /**
     * A null cipher saves empty biometric data (no data, no vector), and the interactor turns that
     * into the state it returns. Navigation follows whether or not saving worked.
     */
    private suspend fun cryptBiometricData(cipher: Cipher?, data: BiometricEntryData) {
        // encryptData is called on a nullable Cipher without a safe call, so it is an extension
        // whose receiver accepts null.
        val result: BiometricData = cipher.encryptData(data)
        // errorState holds whatever LoginProcessState the save returns, and it is written to State
        // unchanged.
        val errorState: LoginProcessState = authInteractor.saveBiometricData(result)
        setState {
            copy(
                loginProcessState = errorState
            )
        }
        navigateAfterSuccessLogin()
    }

    internal suspend fun navigateAfterSuccessLogin() {
        // The gambling type is always fetched, but it is ignored when the product type is
        // GGBET_UA.
        val gamblingType = authInteractor.getGamblingType()
        // The UA product always opens the home screen
        val effect = if (getProductType() == EProductType.GGBET_UA) {
            Effect.OpenHomeScreen
        } else {
            // BETTING opens the bets screen, CASINO opens the casino screen, and any other value
            // falls back to the home screen.
            when (gamblingType) {
                EGamblingType.BETTING -> Effect.OpenBetsScreen
                EGamblingType.CASINO -> Effect.OpenCasinoScreen
                else -> Effect.OpenHomeScreen
            }
        }
        setEffect { effect }
    }

    private suspend fun buildBiometricData() {
        // The login, password and type are read from currentState when the effect is built, and
        // the same BiometricEntryData type comes back in CryptBiometricData for encryption.
        setEffect {
            Effect.BindBiometricData(
                BiometricEntryData(
                    currentState.loginData.login,
                    currentState.passwordData.password,
                    currentState.loginData.type
                )
            )
        }
    }
}
