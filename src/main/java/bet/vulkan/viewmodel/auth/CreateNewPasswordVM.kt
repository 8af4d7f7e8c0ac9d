/*
 * Drives the screen for choosing a new password, publishing results through two LiveData streams.
 * setupWithToken hands a token to the interactor and posts the interactor's answer to isReady.
 * createNewPass first checks the two entered passwords locally, then asks the interactor to change
 * the password and posts its CreatePasswordState to createPassState.
 */
package bet.vulkan.viewmodel.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.vulkan.domains.interactors.profile.peset_password.CreateNewPasswordInteractor
import bet.vulkan.ui.state.CreatePasswordState
import bet.vulkan.utils.containsLetter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import utils.errors.ChangePassError

class CreateNewPasswordVM (
    private val interactor: CreateNewPasswordInteractor
) : ViewModel(){

    companion object {
        private const val REQ_PASS_LENGTH = 6
    }

    private val _createPassState = MutableLiveData<CreatePasswordState?>()
    val createPassState: LiveData<CreatePasswordState?> = _createPassState


    private val _isReady = MutableLiveData<Boolean?>()
    val isReady: LiveData<Boolean?> = _isReady
    fun setupWithToken(newToken: String?) {
        viewModelScope.launch {
            val isReady = interactor.setupWithToken(newToken)
            _isReady.postValue(isReady)
        }
    }

    fun createNewPass(
        newPass: String,
        repeatPass: String
    ) {
        // Loading is posted before validation runs, so observers see Loading even when a
        // ValidationError follows immediately.
        _createPassState.postValue(CreatePasswordState.Loading)
        viewModelScope.launch {
            val valErr = validatePass(newPass , repeatPass)
            if (valErr != null) {
                _createPassState.postValue(CreatePasswordState.ValidationError(valErr))
                return@launch
            }
            val res = interactor.changePassword(newPass)
            _createPassState.postValue(res)
        }
    }

    suspend fun logout() {
        // The interactor's logout runs on the IO dispatcher, and the caller stays suspended until
        // it finishes.
        withContext(Dispatchers.IO) {
            interactor.logout()
        }
    }

    suspend fun checkUserData() {
        interactor.checkUserData()
    }

    /**
     * Checks run in a fixed order and only the first failure is returned, so "abc" yields
     * V_NEW_TOO_SHORT and "abc123" with a different repeat yields V_PASS_NOT_EQUAL; null means the
     * passwords are acceptable.
     */
    private fun validatePass(
        newPass: String,
        repeatPass: String
    ): ChangePassError? {
        // isBlank also treats input made only of whitespace as empty.
        if (newPass.isBlank())
            return ChangePassError.V_NEW_EMPTY

        if (newPass.length < REQ_PASS_LENGTH)
            return ChangePassError.V_NEW_TOO_SHORT

        if (Regex("\\d").containsMatchIn(newPass).not())
            return ChangePassError.V_PASS_NUMBER

        if (newPass.containsLetter().not())
            return ChangePassError.V_PASS_LETTER

        if (newPass != repeatPass)
            return ChangePassError.V_PASS_NOT_EQUAL

        return null
    }
}
