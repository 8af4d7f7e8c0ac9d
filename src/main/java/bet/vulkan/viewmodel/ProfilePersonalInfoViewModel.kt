/*
 * Manages the personal-data editing screen: it loads the profile through the interactor, keeps an
 * editable working copy and reports results to the UI through several LiveData streams. The
 * working copy is filled from a loaded Data state and changed through updateCurrentData. Before
 * saving, it is compared with the state's serverData to decide what saving does. Coroutine work
 * runs on Dispatchers.Default and publishes with postValue, and uncaught failures go to one shared
 * handler. The load starts in init, so the working copy stays null until a Data state with
 * non-null data arrives.
 */
package bet.vulkan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core_models.LogException
import bet.vulkan.data.enums.profile.getPhoneType
import bet.vulkan.data.enums.profile.isValidPhone
import bet.vulkan.data.model.profile.ProfileDataCuracao
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.domains.interactors.profile.personal_info.IProfilePersonalInfoInteractor
import bet.vulkan.domains.mappers.profile.isCriticalChange
import bet.vulkan.domains.mappers.profile.isSimpleChange
import bet.vulkan.domains.mappers.profile.isSupportBlocked
import bet.vulkan.ui.state.PersonalDataState
import bet.vulkan.ui.state.ValidatePersonalSate
import bet.vulkan.ui.state.VerificationEmailState

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import utils.errors.getErrorProcess

class ProfilePersonalInfoViewModel(
    private val interactor: IProfilePersonalInfoInteractor,
) : ViewModel() {

    /**
     * Working copy that the user edits; it is null until the load or updateCurrentData sets it.
     */
    private var currentPersonalData: ProfileDataCuracao? = null

    private val _stateData = MutableLiveData<PersonalDataState>()
    val stateData: LiveData<PersonalDataState> get() = _stateData

    private val _verificationEmail = MutableLiveData<VerificationEmailState>()
    val verificationEmail: LiveData<VerificationEmailState> get() = _verificationEmail

    /**
     * A null value means there is no pending result, and clearValidationState resets it to null.
     */
    private val _validateSaveState = MutableLiveData<ValidatePersonalSate?>()
    val validateSaveState: LiveData<ValidatePersonalSate?> get() = _validateSaveState

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _localSave = MutableLiveData<Boolean>()
    val localSave: LiveData<Boolean> get() = _localSave

    private val _phoneValidate = MutableLiveData<Boolean?>()
    val phoneValidate: LiveData<Boolean?> get() = _phoneValidate

    /**
     * Failures from every launch below, including loading and saving, are published as
     * VerificationEmailState.Error rather than on stateData.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        FirebaseCrashlytics.getInstance().log("ProfilePersonalInfoViewModel" + throwable.message)
        FirebaseCrashlytics.getInstance().recordException(LogException())
        _verificationEmail.postValue(VerificationEmailState.Error(throwable.getErrorProcess()))
    }

    init {
        getInitData()
    }


    fun getInitData() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Loading is posted before the request starts, so observers see it before the result.
            _stateData.postValue(PersonalDataState.Loading)
            val state = interactor.getProfileData()
            _stateData.postValue(state)
            if (state is PersonalDataState.Data) {
                // A Data state with null data leaves the previous working copy unchanged.
                state.data?.let {
                    currentPersonalData = it
                }
            }
        }
    }

    fun saveLocalData() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // While the working copy is null, nothing is saved and localSave is not posted.
            currentPersonalData?.let {
                interactor.saveLocalData(it)
                _localSave.postValue(true)
            }
        }
    }

    fun applyCurrentData() {
        // This reads the value directly, so a value that was posted but not yet delivered is not
        // seen here.
        val currentState = _stateData.value
        if (currentState is PersonalDataState.Data) {
            // The state is republished only when the working copy differs from the shown data,
            // which avoids posting identical data again.
            if (currentPersonalData != null && currentState.data != currentPersonalData) {
                currentPersonalData?.let {
                    _stateData.postValue(currentState.copy(data = it))
                }
            }
        }
    }

    fun updateCurrentData(data: (ProfileDataCuracao?) -> ProfileDataCuracao?) {
        // The lambda receives the current copy, which may be null, and whatever it returns
        // replaces the copy, including null.
        currentPersonalData = data(currentPersonalData)
    }

    fun checkCurrentSaveSate() {
        // The checks run in a fixed order: an unverified phone blocks the save first, a critical
        // change then asks for a warning dialog, a simple change saves directly, and otherwise the
        // screen just closes. When the copy is null, the phone check is skipped.
        if (currentPersonalData != null) {
            if (!currentPersonalData!!.isVerifyPhone) {
                _validateSaveState.postValue(ValidatePersonalSate.ErrorNoPhoneValidate)
                return
            }
        }
        if (isNameOrBirthdayChange()) {
            _validateSaveState.postValue(ValidatePersonalSate.ShowWarningSaveDialog)
            return
        }
        if (isOtherChange()) {
            sendNewProfileData()
        } else {
            _validateSaveState.postValue(ValidatePersonalSate.SimpleClose)
        }
    }

    fun clearValidationState() {
        _validateSaveState.postValue(null)
    }

    fun verifyUserPhone() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            currentPersonalData?.let {
                val currentState = _stateData.value
                if (currentState !is PersonalDataState.Data) return@launch
                val phoneType = it.phone.getPhoneType()
                // Only the phone and its type are copied into the shown state, and the other shown
                // fields are kept. The !! assumes the Data state holds non-null data.
                _stateData.postValue(
                    currentState.copy(
                        data = currentState.data!!.copy(phone = it.phone),
                        phoneType = phoneType
                    )
                )
                _phoneValidate.postValue(currentPersonalData?.phone.isValidPhone())
            }
        }
    }

    fun clearPhoneValidation() {
        _phoneValidate.postValue(null)
    }


    fun clearEmailVerification() {
        _verificationEmail.postValue(null)

    }

    fun sendNewProfileData() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val data = currentPersonalData ?: return@launch
            _loading.postValue(true)
            // The finally block clears loading even when saveData throws, and the exception still
            // reaches the handler.
            try {
                val state = interactor.saveData(data)
                _stateData.postValue(state)
                if (state is PersonalDataState.Data) {

                    // The saved profile returned by the server becomes the new working copy, and
                    // the support-blocked flag worked out from its country ISO is sent to
                    // AuthService.
                    state.data?.let { profile ->
                        AuthService.sendSupportBlocked(profile.country?.iso.isSupportBlocked())
                        currentPersonalData = profile
                    }
                }
            } finally {
                _loading.postValue(false)
            }
        }
    }

    fun verificationEmail() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // If there is no email, no request is made and nothing is posted.
            val email = currentPersonalData?.email ?: return@launch
            _verificationEmail.postValue(interactor.confirmEmail(email))

        }
    }

    private fun isNameOrBirthdayChange(): Boolean {
        val currentState = _stateData.value
        // Without a Data state the receiver is null, and the result then depends on how
        // isCriticalChange handles null.
        return (currentState as? PersonalDataState.Data)?.serverData.isCriticalChange(currentPersonalData)
    }

    private fun isOtherChange(): Boolean {
        val currentState = _stateData.value
        return (currentState as? PersonalDataState.Data)?.serverData.isSimpleChange(currentPersonalData)
    }

    fun checkWasChange(): Boolean {
        return isNameOrBirthdayChange() || isOtherChange()
    }

    /**
     * Returns an empty string when there is no Data state or its data is null.
     */
    fun getUserId() = (stateData.value as? PersonalDataState.Data)?.data?.userId ?: ""

}
