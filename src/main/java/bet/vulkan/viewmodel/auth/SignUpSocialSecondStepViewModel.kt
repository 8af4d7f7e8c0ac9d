/*
 * Validates the social sign-up form locally, asks AuthService to create the profile, and reports
 * field errors and the outcome through createProfileResult. Sign-out runs through unAuth, which
 * raises closeScreen; the screen calls consumeCloseScreen after acting on it.
 */
package bet.vulkan.viewmodel.auth

import android.app.Application
import android.util.Log
import android.util.Patterns

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import bet.data.dto.CreateProfileData
import bet.data.dto.CreateProfileFormError
import bet.data.model.Resource
import bet.vulkan.data.repositories.auth.AuthService

import com.apollographql.apollo3.api.Error

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import utils.errors.CreateProfileBySocialError

class SignUpSocialSecondStepViewModel(
    applicationClass: Application,
    private val authService: AuthService
) : AndroidViewModel(applicationClass) {

    val createProfileResult: MutableLiveData<Resource<Boolean, CreateProfileFormError>> =
        MutableLiveData()
    val closeScreen = MutableLiveData<Boolean>()
    /**
     * Only logs; unAuth alone uses it, so a failed sign-out never sets closeScreen.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.i(SignUpSocialSecondStepViewModel::class.simpleName, exception.toString())
        }
    }

    fun createProfile(email: String, currencyId: Int, agreements: Boolean) {
        val errors = CreateProfileData(email, currencyId).validate(agreements)
        // Posted even when validation passes, so an empty error set clears errors left from an
        // earlier attempt.
        createProfileResult.postValue(Resource.error(errors))
        if (!errors.hasErrors()) {
            viewModelScope.launch {
                // Runs only when the local checks pass; the email fills both of the first two
                // arguments.
                val result = authService.createProfile(
                    email,
                    email,
                    null,
                    currencyId
                )
                // The server error's message, if any, is mapped to form errors by createFrom.
                createProfileResult.postValue(Resource(
                    result.status,
                    result.data,
                    CreateProfileFormError.createFrom((result.error as Error?)?.message)
                ))
            }
        }
    }

    /**
     * The checks are independent: an empty email gives V_FIELD_REQUIRED, a non-matching one gives
     * V_INVALID_EMAIL, and unchecked agreements give RULE_ACCEPTED, so both fields can fail at
     * once.
     */
    fun CreateProfileData.validate(agreements: Boolean): CreateProfileFormError {
        val errors = CreateProfileFormError()
        if (email.isEmpty()) {
            errors.emailError = CreateProfileBySocialError.V_FIELD_REQUIRED
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errors.emailError = CreateProfileBySocialError.V_INVALID_EMAIL
        }
        if (!agreements) {
            errors.termsAgreeError = CreateProfileBySocialError.RULE_ACCEPTED
        }
        return errors
    }

    fun unAuth() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            authService.unAuth()
            closeScreen.postValue(true)
        }
    }

    fun consumeCloseScreen() {
        // Resets the flag so the same sign-out does not close the screen again when the screen
        // observes it anew.
        closeScreen.postValue(false)
    }
}
