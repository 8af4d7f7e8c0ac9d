/*
 * Drives the create-new-password screen through one StateFlow of CreatePasswordState that starts
 * as Loading. Each action sets Loading, launches a coroutine in viewModelScope, calls the
 * interactor and publishes the resulting state. setupWithToken checks the reset token,
 * createNewPass validates locally before asking the interactor to change the password, and
 * resetPasswordAgain asks it to resend the email. logout and checkUserData are suspend functions
 * the caller must run itself.
 */
package bet.viewmodel.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.auth.utils.containsLetter
import bet.core.errors.ErrorProcess
import bet.core.errors.errorProcess
import bet.domains.interactors.profile.peset_password.CreateNewPasswordInteractor
import bet.ui.state.CreatePasswordState
import bet.ui.state.PasswordRecoveryState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class CreateNewPasswordVM(
    private val interactor: CreateNewPasswordInteractor
) : ViewModel() {

    private val _createPassState =
        MutableStateFlow<CreatePasswordState>(CreatePasswordState.Loading)
    val createPassState: StateFlow<CreatePasswordState> = _createPassState.asStateFlow()


    fun setupWithToken(newToken: String?, email: String?) {
        _createPassState.value = CreatePasswordState.Loading
        viewModelScope.launch {

            val result = interactor.setupWithToken(newToken)

            // success carries whether the user has to log in again
            _createPassState.value = result.mapToData(
                { relogin ->
                    if (relogin)
                        // Only a true flag gives a success state; false is published as
                        // UnknownError, and the failure branch keeps the email alongside the
                        // error.
                        CreatePasswordState.SuccessRelogin
                    else CreatePasswordState.Error(ErrorProcess.UnknownError)
                },
                { error ->
                    CreatePasswordState.Error(error.errorProcess, email)
                }
            )

        }
    }


    fun createNewPass(
        newPass: String,
        repeatPass: String
    ) {
        _createPassState.value = CreatePasswordState.Loading
        viewModelScope.launch {

            val validateResult = validatePass(newPass, repeatPass)
            if (validateResult != null) {
                _createPassState.value = CreatePasswordState.ValidationError(validateResult)
                return@launch
            }

            _createPassState.value = CreatePasswordState.Loading
            val protocol = interactor.changePassword(newPass)
            // The interactor returns a ready CreatePasswordState, published unchanged.
            _createPassState.value = protocol

        }
    }

    suspend fun logout() {
        // The caller suspends until the interactor finishes on Dispatchers.IO.
        withContext(Dispatchers.IO) { interactor.logout() }
    }

    suspend fun checkUserData() {
        interactor.checkUserData()
    }

    /**
     * Rules run in order and the first failure wins, so "abc" with any repeat gives PassLength,
     * "abcdefg" gives PassNumber, "123456" gives PassLetter, and a mismatch is reported only when
     * the new password passes every other rule.
     */
    private fun validatePass(
        newPass: String,
        repeatPass: String
    ): ErrorProcess? {

        if (newPass.isBlank())
            return ErrorProcess.FieldRequired

        if (newPass.length < REQ_PASS_LENGTH)
            return ErrorProcess.PassLength

        if (!newPass.contains("\\d".toRegex()))
            return ErrorProcess.PassNumber

        if (!newPass.containsLetter())
            return ErrorProcess.PassLetter

        if (newPass != repeatPass)
            return ErrorProcess.PasswordNotEquals

        return null
    }

    fun resetPasswordAgain(email: String) {
        _createPassState.value = CreatePasswordState.Loading
        viewModelScope.launch {
            val result: PasswordRecoveryState = interactor.resendEmail(email)
            // Any result other than Success becomes UnknownError, dropping the specific failure.
            if (result == PasswordRecoveryState.Success)
                _createPassState.value = CreatePasswordState.SuccessResend
            else
                _createPassState.value = CreatePasswordState.Error(ErrorProcess.UnknownError)
        }
    }

    companion object {
        /**
         * Minimum length, so "abcd1" (5 characters) fails.
         */
        private const val REQ_PASS_LENGTH = 6
    }

}
