/*
 * Backs a password-recovery screen by holding the editable login (type, country, text) in
 * LiveData, validating it and posting progress and outcome states. The UI calls setLoginType,
 * selectCountry and setLoginText. validateLoginAndProceed then formats a phone login, validates it
 * against the current type and, if valid, asks the auth data source to recover credentials in the
 * stored app language. Outcomes reach resultLD as Loading, ValidationError, UIServerError or
 * Success, and cleanResult resets it to Empty.
 */
package bet.viewmodel.auth

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.auth.common.model.LoginData
import bet.core.defaultLanguage
import bet.core.enums.EFeatureFlagKeys
import bet.core.errors.ErrorProcess
import bet.core.errors.getErrorProcess
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes
import bet.core_models.profile.phoneToServerFormat
import bet.data.dto.LoginFormError
import bet.source.DataStoreRepo
import bet.source.auth.IAuthDataSource
import bet.source.result.BaseResult
import bet.ui.state.PasswordRecoveryState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class ForgotPasswordVM : ViewModel() {

    private val authDataSource by inject(IAuthDataSource::class.java)
    private val store by inject(DataStoreRepo::class.java)

    private val sendResult = MutableLiveData<PasswordRecoveryState>()
    val resultLD: LiveData<PasswordRecoveryState> get() = sendResult

    /**
     * Starts from a default LoginData so the copy calls in the setters have a value to work on; if
     * it ever held null, those setters and validateLoginAndProceed would do nothing.
     */
    private val _loginData = MutableLiveData<LoginData?>(LoginData())
    val loginData: LiveData<LoginData?> = _loginData

    private val _disabledPhoneVerification = MutableLiveData<Boolean>()
    val disabledPhoneVerification: LiveData<Boolean> = _disabledPhoneVerification

    init {
        // Reads the feature flag on the Default dispatcher, off the main thread, so the result
        // must be posted rather than set.
        viewModelScope.launch(Dispatchers.Default) {
            val disabled = getDisabledPhoneVerification()
            _disabledPhoneVerification.postValue(disabled)
        }
    }

    private suspend fun getDisabledPhoneVerification(): Boolean =
        store.isFeatureFlagEnabled(EFeatureFlagKeys.DISABLE_PHONE_VERIFICATION)

    fun cleanResult() {
        sendResult.postValue(PasswordRecoveryState.Empty)
    }

    /**
     * postValue applies later on the main thread, so a read of loginData right after this call can
     * still see the old type.
     */
    fun setLoginType(newType: ELoginType) {
        val value = loginData.value
        // Phone login starts from the selected country code, other types start empty
        _loginData.postValue(
            value?.copy(
                login = if (newType == ELoginType.PHONE) value.country.code else "",
                type = newType
            )
        )
    }

    fun selectCountry(newCountry: EPhonesCodes) {
        _loginData.postValue(loginData.value?.copy(login = newCountry.code, country = newCountry))
    }

    fun validateLoginAndProceed() {
        val loginData = loginData.value ?: return

        viewModelScope.launch {
            val login = loginData.login

            // Takes the type from the live value rather than the captured snapshot, so a type
            // change made before this runs decides whether the phone formatting is applied.
            val loginDataUpdatedResult = if (this@ForgotPasswordVM.loginData.value?.type == ELoginType.PHONE) {
                loginData.copy(login = login.phoneToServerFormat())
            } else {
                loginData.copy(login = login)
            }

            validateLogin(loginDataUpdatedResult.login)?.let {
                sendResult.postValue(PasswordRecoveryState.ValidationError(it))
                return@launch
            }

            sendRecoveryEmail(loginDataUpdatedResult.login, loginDataUpdatedResult.type)
        }
    }

    /**
     * Reads the type and country from the current LiveData, not from the argument, so it relies on
     * them being unchanged since validateLoginAndProceed captured its snapshot.
     */
    private fun validateLogin(login: String): LoginFormError? {
        return when (loginData.value?.type) {
            ELoginType.PHONE -> {
                when {
                    // A login equal to the bare country code means only the prefix is present,
                    // which counts as a missing field. The compared string has already been
                    // through phoneToServerFormat.
                    login == loginData.value?.country?.code ->
                        LoginFormError(loginError = ErrorProcess.FieldRequired)

                    // Rejected if it has no digit at all, or any Latin letter: "+" and "12a4" both
                    // fail.
                    login.contains("\\d".toRegex()).not() || login.contains(".*[a-zA-Z].*".toRegex()) ->
                        LoginFormError(loginError = ErrorProcess.InvalidPhone)

                    else -> null
                }
            }

            ELoginType.EMAIL -> {
                when {
                    login.isEmpty() ->
                        LoginFormError(loginError = ErrorProcess.FieldRequired)

                    !Patterns.EMAIL_ADDRESS.matcher(login).matches() ->
                        LoginFormError(loginError = ErrorProcess.InvalidEmail)

                    else -> null
                }
            }

            else -> LoginFormError(otherError = ErrorProcess.UnknownError)
        }
    }

    /**
     * Skipping identical text avoids a redundant emission. setValue is synchronous and must run on
     * the main thread.
     */
    fun setLoginText(login: String) {
        if (login == loginData.value?.login) return
        _loginData.value = loginData.value?.copy(login = login)
    }

    private suspend fun sendRecoveryEmail(
        email: String,
        authType: ELoginType
    ) {
        sendResult.postValue(PasswordRecoveryState.Loading)
        // Uses the first emitted language; an empty flow or a null value falls back to
        // defaultLanguage.
        val lang = store.getAppLanguage().firstOrNull() ?: defaultLanguage
        when (val result = authDataSource.recoverCredentials(email, authType, lang)) {
            is BaseResult.Error -> sendResult.postValue(
                PasswordRecoveryState.UIServerError(
                    error = result.exception.getErrorProcess()
                )
            )

            is BaseResult.Success -> sendResult.postValue(PasswordRecoveryState.Success)
        }

    }


}
