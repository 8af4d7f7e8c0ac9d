/*
 * Runs the password recovery form, where the user identifies an account by phone or email. Form
 * input lives in one LoginData value that is replaced through copy on each change of login type,
 * country or text. validateLoginAndProceed formats phone input for the server, validates it for
 * the current login type, then calls AuthService.recoverCredentials with the app language. Every
 * outcome (Loading, ValidationError, the service result or Empty) is posted to resultLD.
 */
package bet.vulkan.viewmodel.auth

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core.defaultLanguage
import bet.core.enums.ELoginType
import bet.vulkan.data.dto.LoginFormError
import bet.vulkan.data.enums.profile.phoneToServerFormat
import bet.vulkan.data.enums.profile.EPhonesCodes
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.ui.state.LoginData
import bet.vulkan.ui.state.PasswordRecoveryState

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import utils.errors.LoginError
import utils.errors.SignUpError

class ForgotPasswordVM : ViewModel() {

    private val sendResult = MutableLiveData<PasswordRecoveryState>()

    /**
     * Both dependencies are resolved from Koin lazily, on first use.
     */
    private val authService by KoinJavaComponent.inject<AuthService>(AuthService::class.java)
    private val store by KoinJavaComponent.inject<DataStoreRepo>(DataStoreRepo::class.java)

    val resultLD: LiveData<PasswordRecoveryState>
        get() = sendResult

    fun cleanResult() {
        sendResult.postValue(PasswordRecoveryState.Empty)
    }

    private val _loginData = MutableLiveData(LoginData())
    val loginData: LiveData<LoginData> = _loginData


    /**
     * Switching to PHONE prefills the login with the selected country's code, and any other type
     * clears it. If loginData holds null, null is posted.
     */
    fun setLoginType(newType: ELoginType) {
        _loginData.postValue(loginData.value?.copy(
            type = newType,
            login = if (newType == ELoginType.PHONE) loginData.value?.country?.code.orEmpty() else ""
        ))
    }

    /**
     * Selecting a country replaces whatever was typed with that country's code.
     */
    fun selectCountry(newCountry: EPhonesCodes) {
        _loginData.postValue(
            loginData.value?.copy(
                login = newCountry.code,
                country = newCountry
            )
        )
    }


    /**
     * Rules depend on the current login type; when no type is set, the result is a
     * LoginError.UNKNOWN error.
     */
    private fun validateLogin(login: String): LoginFormError? {
        val loginType = loginData.value?.type

        return when(loginType) {

            ELoginType.PHONE -> {
                when {
                    // Only the country code prefix has been entered
                    login == loginData.value?.country?.code ->
                        LoginFormError(SignUpError.V_FIELD_REQUIRED)
                    // A phone entry is rejected if it has no digit at all or contains a Latin
                    // letter.
                    Regex("\\d").containsMatchIn(login).not() ->
                        LoginFormError(SignUpError.V_INVALID_PHONE)
                    Regex(".*[a-zA-Z].*").containsMatchIn(login) ->
                        LoginFormError(SignUpError.V_INVALID_PHONE)
                    else -> null
                }
            }

            ELoginType.EMAIL -> {
                when {
                    login.isEmpty() -> {
                        LoginFormError(SignUpError.V_FIELD_REQUIRED)
                    }
                    !Patterns.EMAIL_ADDRESS.matcher(login).matches() ->
                        LoginFormError(SignUpError.V_INVALID_EMAIL)
                    else -> null
                }
            }

            else -> LoginFormError(null, null, LoginError.UNKNOWN)
        }
    }


    fun setLoginText(login: String) {
        // Identical text is ignored so the same LoginData is not emitted again. setValue is
        // synchronous, unlike the postValue calls elsewhere, so this must be called on the main
        // thread.
        if (login == loginData.value?.login) return
        _loginData.setValue(loginData.value?.copy(login = login))
    }

    fun validateLoginAndProceed() {
        // Nothing happens when no LoginData is present.
        val data = loginData.value ?: return

        viewModelScope.launch {

            val loginForServer = if (loginData.value?.type == ELoginType.PHONE)
                data.login.phoneToServerFormat()
            else
                data.login


            val err = validateLogin(loginForServer)
            err?.let {
                sendResult.postValue(PasswordRecoveryState.ValidationError(it))
                return@launch
            }

            // This is reached only after validation passes. For PHONE logins, the formatted phone
            // number travels in the email parameter.
            sendRecoveryEmail(loginForServer, data.type)
        }
    }

    private suspend fun sendRecoveryEmail (email: String, type: ELoginType) {
        sendResult.postValue(PasswordRecoveryState.Loading)
        val newRes = authService.recoverCredentials(
            email = email,
            loginType = type,
            language = store.appLanguage.firstOrNull() ?: defaultLanguage
        )
        sendResult.postValue(newRes)
    }

}
