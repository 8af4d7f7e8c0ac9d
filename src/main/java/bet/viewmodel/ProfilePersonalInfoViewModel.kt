/*
 * Drives the profile personal-info screen. It loads the profile through the interactor, turns each
 * event received by handleEvent into a state update or a one-off effect, and sends edits back to
 * the server. serverState holds the last loaded or last sent profile. Most input and selection
 * events rerun checkSaveButtonState, which updates the save button with whether currentState
 * differs from that baseline. Saving first asks the interactor whether phone verification is
 * disabled: a changed email or phone is sent on its own and followed by refreshData, while other
 * edits must pass required-field and change checks before sendNewProfileData sends the whole
 * state. processError routes phone and email failures to their fields, and a resend countdown kept
 * in timerJob runs while the email is unverified.
 */
package bet.viewmodel

import androidx.lifecycle.viewModelScope

import bet.core.base.ViewModelMVI
import bet.core.errors.ErrorProcess
import bet.core.errors.ErrorProcessException
import bet.core.errors.processErrorAsFormatted
import bet.core.utils.fromProfileFormat
import bet.core_models.profile.EGender
import bet.core_models.profile.EPhonesCodes
import bet.core_models.profile.isValidPhone
import bet.core_models.profile.phoneToServerFormat
import bet.core_models.utils.TextFormatterUtil
import bet.domains.interactors.profile.personal_info.IProfilePersonalInfoInteractor
import bet.domains.interactors.profile.personal_info.ProfilePersonalInfoInteractor
import bet.utils.TimerState
import bet.utils.createDownTimer
import bet.utils.isValidEmail
import bet.viewmodel.profile.personal_info.PersonalInfoContract

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

 class ProfilePersonalInfoViewModel(
    private val interactor: IProfilePersonalInfoInteractor,
 ) : ViewModelMVI<PersonalInfoContract.State, PersonalInfoContract.Event, PersonalInfoContract.Effect>() {
     /**
      * Countdown coroutine for the email resend timer. checkEmailTimer cancels the previous job
      * before storing a new one, so only one countdown started here runs at a time;
      * onEmailVerified cancels it.
      */
     private var timerJob: Job? = null

    /**
     * Last profile loaded from the server. Every has*Changed check compares the edited
     * currentState against this baseline, so it is replaced when a refresh or a profile save finishes.
     */
    private var serverState = createInitialState()

    companion object {
        // Put directly in front of the exception message, with no separator, in the Crashlytics
        // log line written by processError.
        private val TAG = ProfilePersonalInfoViewModel::class.simpleName
    }

    init {
        // Loading starts at construction. Until this first refresh finishes, serverState is still
        // the initial state, and every change check compares against it.
        refreshData()
    }

    fun refreshData() {
        launchOnIO {
            setState(refreshDataLoadingState)
            val newState = interactor.createPersonalInfoState()
            // serverState is replaced before the screen state is set, so any change check that
            // runs after this already compares against the freshly loaded baseline.
            serverState = newState
            setState(refreshDataServerState(newState))

            // Only an unverified email needs the resend countdown. A verified one leaves timerJob
            // as it is.
            if (!newState.emailState.isEmailVerified) {
                checkEmailTimer()
            }
        }
    }


    /**
     * Also seeds serverState, so the base class and the change-tracking baseline start from the
     * same initial state.
     */
    override fun createInitialState(): PersonalInfoContract.State = PersonalInfoContract.State.initState()

    // Error processing.
    override fun processError(exception: Throwable) {
        FirebaseCrashlytics.getInstance().log("$TAG${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(exception)

        viewModelScope.launch {
            // processErrorLoadingState is applied to every error before it is classified,
            // including errors that end as field errors.
            setState(processErrorLoadingState)

            if (exception is ErrorProcessException) {
                val msg = processErrorAsFormatted(exception.errorProcess)
                // Phone and email failures are shown under their own fields and return early, so
                // they never produce the generic effect below. For example, EmailAlreadyUse only
                // sets the email field error. PhoneAlreadyUse is matched by type; the other
                // entries are matched by equality.
                when (exception.errorProcess) {
                    is ErrorProcess.PhoneAlreadyUse,
                    ErrorProcess.InvalidPhone,
                    ErrorProcess.PhoneNotVerified,
                    -> {
                        setPhoneError(msg)
                        return@launch
                    }
                    is ErrorProcess.InvalidEmail,
                    ErrorProcess.WrongEmail,
                    ErrorProcess.EmailAlreadyUse,
                    ErrorProcess.EmailNotVerified,
                    -> {
                        setEmailError(msg)
                        return@launch
                    }
                    else -> Unit
                }
            }
            // Reached for any throwable that is not an ErrorProcessException, and for ErrorProcess
            // values outside both groups above.
            setEffect(processErrorEffect(exception))
        }
    }

    /**
     * Each event maps to one private handler. OnConfirmSaveClick goes straight to
     * sendNewProfileData and skips the checks that OnSaveClick runs through saveClick.
     */
    override suspend fun handleEvent(event: PersonalInfoContract.Event) {
        when (event) {
            is PersonalInfoContract.Event.OnNicknameInput -> nicknameInput(event)
            is PersonalInfoContract.Event.OnNameInput -> nameInput(event)
            is PersonalInfoContract.Event.OnSurnameInput -> subNameInput(event)
            is PersonalInfoContract.Event.OnEmailInput -> emailInput(event)
            is PersonalInfoContract.Event.OnPhoneInput -> phoneInput(event)
            is PersonalInfoContract.Event.OnCityInput -> cityInput(event)
            is PersonalInfoContract.Event.OnAddressInput -> addressInput(event)

            is PersonalInfoContract.Event.OnCopyIdToClipboardClick -> copyIdToClipboardClick()
            is PersonalInfoContract.Event.OnVerifyEmailClick -> verifyEmailClick()
            is PersonalInfoContract.Event.OnSelectPhoneCodeClick -> selectPhoneCodeClick(event)
            is PersonalInfoContract.Event.OnVerifyPhoneClick -> verifyPhoneClick()
            is PersonalInfoContract.Event.OnSelectCountryClick -> selectCountryClick()
            is PersonalInfoContract.Event.OnSelectBirthdayClick -> selectBirthdayClick()
            is PersonalInfoContract.Event.OnSelectGenderClick -> selectGenderClick()

            is PersonalInfoContract.Event.OnPhoneCodeSelected -> phoneCodeSelected(event)
            is PersonalInfoContract.Event.OnCountrySelected -> countrySelected(event)
            is PersonalInfoContract.Event.OnBirthdaySelected -> birthdaySelected(event)
            is PersonalInfoContract.Event.OnGenderSelected -> genderSelected(event)

            is PersonalInfoContract.Event.OnPhoneVerificationResult -> handlePhoneVerificationResult(event)
            is PersonalInfoContract.Event.OnEmailVerified -> onEmailVerified()
            is PersonalInfoContract.Event.OnChangePasswordClick -> changePasswordClick()
            is PersonalInfoContract.Event.OnSaveClick -> saveClick()
            is PersonalInfoContract.Event.OnConfirmSaveClick -> sendNewProfileData()
        }
    }

    /**
     * Every text handler writes the field through its reducer first and then recomputes the save
     * button, because hasProfileChanged reads the already updated currentState.
     */
    private suspend fun nicknameInput(event: PersonalInfoContract.Event.OnNicknameInput) {
        setState { nicknameInputState(event) }
        checkSaveButtonState()
    }

    private suspend fun nameInput(event: PersonalInfoContract.Event.OnNameInput) {
        setState { nameInputState(event) }
        checkSaveButtonState()
    }

    private suspend fun subNameInput(event: PersonalInfoContract.Event.OnSurnameInput) {
        setState { surnameInputState(event) }
        checkSaveButtonState()
    }

    private suspend fun emailInput(event: PersonalInfoContract.Event.OnEmailInput) {
        setState { emailInputState(event) }
        checkSaveButtonState()
    }

    private suspend fun phoneInput(event: PersonalInfoContract.Event.OnPhoneInput) {
        // If the new and stored phones give the same server format, the event is dropped: no state
        // change, no interactor call and no save-button recheck.
        if (event.phone.phoneToServerFormat() == currentState.phoneState.phone.phoneToServerFormat()) {
            return
        } else {
            // Whether verification is disabled is fetched again on each effective phone change and
            // passed to the reducer along with the event.
            val phoneVerificationDisabled = interactor.isPhoneVerificationDisabled()
            setState { phoneInputState(event, phoneVerificationDisabled) }
            checkSaveButtonState()
        }
    }

    private suspend fun cityInput(event: PersonalInfoContract.Event.OnCityInput) {
        setState { cityInputState(event) }
        checkSaveButtonState()
    }

    private suspend fun addressInput(event: PersonalInfoContract.Event.OnAddressInput) {
        setState { addressInputState(event) }
        checkSaveButtonState()
    }

    private suspend fun copyIdToClipboardClick() {
        // Copies the user id held in the screen state, not one fetched again from the server.
        setEffect { PersonalInfoContract.Effect.CopyToClipboardClickEffect(currentState.userIdState.userId) }
    }

    private suspend fun selectPhoneCodeClick(event: PersonalInfoContract.Event.OnSelectPhoneCodeClick) {
        setEffect { selectPhoneCodeClickEffect(event) }
    }

    private suspend fun verifyPhoneClick() {
        // Passes the current, possibly unsaved phone. A successful verification result later comes
        // back through handlePhoneVerificationResult, which reloads the profile.
        setEffect { PersonalInfoContract.Effect.OpenPhoneVerificationScreen(currentState.phoneState.phone) }
    }

    private suspend fun selectCountryClick() {
        setEffect { PersonalInfoContract.Effect.ShowCountryDialog(currentState.countryState.country) }
    }

    private suspend fun selectBirthdayClick() {
        setEffect {
            PersonalInfoContract.Effect.ShowBirthdayDialog(
                currentState.birthdayState.birthday.fromProfileFormat(),
            )
        }
    }

    private suspend fun selectGenderClick() {
        setEffect { selectGenderClickEffect }
    }

    private suspend fun phoneCodeSelected(event: PersonalInfoContract.Event.OnPhoneCodeSelected) {
        // A missing item, or anyData that is not an EPhonesCodes, ends the handler silently. The
        // save button is not rechecked here.
        val phoneCode = (event.selectItem?.anyData as? EPhonesCodes) ?: return
        setState { phoneCodeSelectedState(phoneCode) }
    }

    private suspend fun countrySelected(event: PersonalInfoContract.Event.OnCountrySelected) {
        // A selection without a title leaves the country unchanged, but the save button is still
        // recomputed below.
        event.selectItem?.title?.let { country ->
            setState { countrySelectedState(country) }
        }
        checkSaveButtonState()
    }

    private suspend fun birthdaySelected(event: PersonalInfoContract.Event.OnBirthdaySelected) {
        setState { birthdaySelectedState(event) }
        checkSaveButtonState()
    }

    private suspend fun genderSelected(event: PersonalInfoContract.Event.OnGenderSelected) {
        (event.selectItem?.anyData as? EGender)?.let { gender ->
            setState { genderSelectedState(gender) }
        }
        // Runs even when the item carries no EGender, so the button is recomputed from the
        // unchanged state.
        checkSaveButtonState()
    }


    private fun handlePhoneVerificationResult(event: PersonalInfoContract.Event.OnPhoneVerificationResult) {
        // Only a successful verification reloads the profile; a failed one changes nothing. The
        // function is not suspend because refreshData launches its own coroutine.
        if (event.verificationSuccess) refreshData()
    }

    private suspend fun verifyEmailClick() {
        launchOnIO {
            setState(verifyEmailLoadingState)
            // Confirms the email currently in the field, which may differ from the one in
            // serverState.
            interactor.confirmEmail(currentState.emailState.email)
            refreshData()
            setState(verifyEmailDoneState)
            // The view model itself is handed to the effect builder.
            setEffect(verifyEmailEffect(this@ProfilePersonalInfoViewModel))
            // Restarts the countdown. checkEmailTimer only starts it if the interactor reports the
            // timer active.
            checkEmailTimer()
        }
    }

    private suspend fun onEmailVerified() {
        // Stops the running countdown before the verified state is applied.
        timerJob?.cancel()
        setState(onEmailVerifiedState)
    }

    private suspend fun changePasswordClick() {
        setEffect(changePasswordClickEffect)
    }

    private suspend fun saveClick() {
        // Asked on every save, so the branch follows the interactor's current answer and not a
        // cached one.
        val isPhoneVerificationDisabled = interactor.isPhoneVerificationDisabled()

        if (isPhoneVerificationDisabled) {
            handleSaveWithPhoneVerificationDisabled()
        } else {
            handleSaveWithPhoneVerificationEnabled()
        }
    }

    private suspend fun handleSaveWithPhoneVerificationDisabled() {
        // Branches are checked in order, and only the first match runs. Example: the user edits
        // email and city, so only sendEmailData runs, and the city edit is not sent on this click.
        // Until the email is verified and non-empty, no later branch is reached.
        when {
            hasEmailChanged() -> sendEmailData()
            isEmailNotVerifiedOrEmpty() -> setEmailError(processErrorAsFormatted(ErrorProcess.EmailNotVerified))
            anyRequiredFieldEmpty() -> checkRequiredFields()
            // Name, surname or birthday edits produce an effect here instead of a save.
            hasNameOrBirthdayChanged() -> setEffect(handleSaveDisabledNameEffect)
            // When nothing tracked has changed, the user gets an effect instead of a request.
            !hasOtherDataChanged() && !hasPhoneChanged() -> setEffect(handleSaveDisabledNoChangeEffect)
            else -> sendNewProfileData()
        }
    }

    private suspend fun handleSaveWithPhoneVerificationEnabled() {
        // Here a phone change takes priority and is sent alone. Email verification is not checked
        // on this path, and an email change counts as other data.
        when {
            hasPhoneChanged() -> sendPhoneData()
            anyRequiredFieldEmpty() -> checkRequiredFields()
            hasNameOrBirthdayChanged() -> setEffect(handleSaveEnabledNameEffect)
            !hasOtherDataChanged() -> setEffect(handleSaveEnabledNoChangeEffect)
            else -> sendNewProfileData()
        }
    }

    // Проверка, что хотя бы одно обязательное поле пустое или некорректное (используем currentState)
    private fun anyRequiredFieldEmpty(): Boolean =
        currentState.nicknameState.nickname.isBlank() ||
            currentState.nameState.name.isBlank() ||
            currentState.surnameState.surname.isBlank() ||
            currentState.countryState.country.isBlank() ||
            currentState.cityState.city.isBlank() ||
            currentState.addressState.address.isBlank() ||
            currentState.birthdayState.birthday.isBlank() ||
            currentState.genderState.gender == EGender.NONE ||
            !currentState.emailState.email.isValidEmail() ||
            !currentState.phoneState.phone.isValidPhone()

    /**
     * Every check reads currentState, while newState collects the error copies one field at a
     * time, so all failing fields are marked in one state update. Example: with name and city
     * blank, both get the PersonalFieldRequired error, and firstErrorState is the name state. The
     * same fields are tested as in anyRequiredFieldEmpty, but in screen order.
     */
    private suspend fun checkRequiredFields() {
        var newState = currentState.copy()

        val errorFormatted = processErrorAsFormatted(ErrorProcess.PersonalFieldRequired)
        // Сохраняем первое проблемное поле для обработки эффектом
        var firstErrorState: PersonalInfoContract.State.InputUiState? = null

        if (currentState.nicknameState.nickname.isBlank()) {
            // The Elvis keeps the first failing field found. That stored value is the state before
            // the error was added to it.
            firstErrorState = firstErrorState ?: currentState.nicknameState
            newState = newState.copy(
                nicknameState = currentState.nicknameState.copy(
                    error = errorFormatted, isErrorVisible = true,
                ),
            )
        }
        if (currentState.nameState.name.isBlank()) {
            firstErrorState = firstErrorState ?: currentState.nameState
            newState = newState.copy(
                nameState = currentState.nameState.copy(
                    error = errorFormatted, isErrorVisible = true,
                ),
            )
        }
        if (currentState.surnameState.surname.isBlank()) {
            firstErrorState = firstErrorState ?: currentState.surnameState
            newState = newState.copy(
                surnameState = currentState.surnameState.copy(
                    error = errorFormatted, isErrorVisible = true,
                ),
            )
        }
        if (!currentState.emailState.email.isValidEmail()) {
            firstErrorState = firstErrorState ?: currentState.emailState
            newState = newState.copy(
                emailState = currentState.emailState.copy(
                    error = errorFormatted,
                    isErrorVisible = true,
                ),
            )
        }
        if (!currentState.phoneState.phone.isValidPhone()) {
            firstErrorState = firstErrorState ?: currentState.phoneState
            newState = newState.copy(
                phoneState = currentState.phoneState.copy(
                    error = errorFormatted, isErrorVisible = true,
                ),
            )
        }
        if (currentState.countryState.country.isBlank()) {
            firstErrorState = firstErrorState ?: currentState.countryState
            newState = newState.copy(
                countryState = currentState.countryState.copy(
                    error = errorFormatted, isErrorVisible = true,
                ),
            )
        }
        if (currentState.cityState.city.isBlank()) {
            firstErrorState = firstErrorState ?: currentState.cityState
            newState = newState.copy(
                cityState = currentState.cityState.copy(
                    error = errorFormatted, isErrorVisible = true,
                ),
            )
        }
        if (currentState.addressState.address.isBlank()) {
            firstErrorState = firstErrorState ?: currentState.addressState
            newState = newState.copy(
                addressState = currentState.addressState.copy(
                    error = errorFormatted,
                    isErrorVisible = true,
                ),
            )
        }
        if (currentState.birthdayState.birthday.isBlank()) {
            firstErrorState = firstErrorState ?: currentState.birthdayState
            newState = newState.copy(
                birthdayState = currentState.birthdayState.copy(
                    error = errorFormatted,
                    isErrorVisible = true,
                ),
            )
        }
        if (currentState.genderState.gender == EGender.NONE) {
            firstErrorState = firstErrorState ?: currentState.genderState
            newState = newState.copy(
                genderState = currentState.genderState.copy(
                    error = errorFormatted,
                    isErrorVisible = true,
                ),
            )
        }

        // Если найдено хотя бы одно проблемное поле, эмитим эффект.
        firstErrorState?.let { failedState ->
            setEffect { checkRequiredFieldsEffect(failedState) }
        }
        // The state with all field errors is set after the effect for the first failing field.
        setState { checkRequiredFieldsState(newState) }
    }

    private fun sendEmailData() {
        launchOnIO {
            // Only the email is sent. The other edits stay unsent until a later save.
            setState(sendEmailLoadingState)
            interactor.updateProfileEmail(currentState.emailState.email)
            // The support-blocked flag is set from the country in the current state, which may be
            // unsaved.
            interactor.setUserSupportBlocked(currentState.countryState.country)
            // The reload replaces serverState, so the new email becomes the baseline only once the
            // server returns it.
            refreshData()
        }
    }

    private fun sendPhoneData() {
        launchOnIO {
            setState(sendPhoneLoadingState)
            // Only the phone is sent, then the same support-flag update and reload as on the email
            // path follow.
            interactor.updateProfilePhone(currentState.phoneState.phone)
            interactor.setUserSupportBlocked(currentState.countryState.country)
            refreshData()
        }
    }

    private fun sendNewProfileData() {
        launchOnIO {
            setState(sendNewProfileLoadingState)
            // The whole current state is sent. Once the update succeeds, the sent values become
            // the new serverState baseline.
            val sentState = currentState
            // Capturing currentState into sentState before this suspending call makes the new
            // baseline exactly what was sent, even if the user edits while the request is running.
            interactor.updateProfileData(sentState)
            // Assigned only after updateProfileData returns, so a failing request leaves the old
            // baseline in place.
            serverState = sentState
            interactor.setUserSupportBlocked(currentState.countryState.country)
            setState(sendNewProfileDoneState)
            setEffect(sendNewProfileEffect)
        }
    }

    private suspend fun setEmailError(error: TextFormatterUtil) {
        setState { setEmailErrorState(error) }
    }

    private suspend fun setPhoneError(error: TextFormatterUtil) {
        setState { setPhoneErrorState(error) }
    }

    private fun checkEmailTimer() {
        // Any earlier countdown is cancelled before the active check, so repeated calls do not
        // stack timers.
        timerJob?.cancel()
        timerJob = launchOnDefault {
            // The interactor decides whether a countdown is due at all. If not, the new job just
            // ends.
            if (interactor.isEmailTimerActive()) {
                startEmailTimer()
            }
        }
    }

    private suspend fun startEmailTimer() {
        val now = System.currentTimeMillis()
        val lastSent = interactor.getLastEmailSentTimeMillis()
        val elapsed = now - lastSent

        // Remaining time is the timeout minus the time since the last send. For example, with a
        // 60000 ms timeout and 15500 ms elapsed, 44500 ms remain, and toSeconds truncates that to
        // 44.
        val remainingMillis = ProfilePersonalInfoInteractor.EMAIL_TIMEOUT_MILLIS - elapsed
        val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis).toInt()

        // Start and tick states both write the formatted time into the screen state through
        // setTimerState.
        createDownTimer(remainingSeconds) { timeProcess ->
            when (timeProcess) {
                is TimerState.StartTimer -> setTimerState(timeProcess.value)
                is TimerState.TimerTick -> setTimerState(timeProcess.value)
                // Finishing leaves the last written time value in place.
                TimerState.FinishTimer -> Unit
            }
        }
    }

    /**
     * Timer updates go through this method, which applies setTimerStateReducer to the current
     * state.
     */
    internal suspend fun setTimerState(time: String) {
        setState { setTimerStateReducer(time) }
    }

    private suspend fun checkSaveButtonState() {
        setState {
            // hasProfileChanged is passed as the first constructor parameter of saveButtonState's
            // copy, and the other fields keep their values.
            copy(
                saveButtonState = saveButtonState.copy(hasProfileChanged()),
            )
        }
    }

    // Доп. функции для отслеживания изменений (используем serverState и currentState)

    private fun hasProfileChanged(): Boolean =
        hasNameOrBirthdayChanged() || hasOtherDataChanged() || hasPhoneChanged()

    /**
     * These three fields have their own save branch, which emits an effect instead of sending.
     */
    private fun hasNameOrBirthdayChanged(): Boolean =
        serverState.nameState.name != currentState.nameState.name ||
            serverState.surnameState.surname != currentState.surnameState.surname ||
            serverState.birthdayState.birthday != currentState.birthdayState.birthday

    /**
     * Email and nickname are counted here, so an email edit on its own also makes the profile
     * count as changed.
     */
    private fun hasOtherDataChanged(): Boolean =
        serverState.countryState.country != currentState.countryState.country ||
            serverState.addressState.address != currentState.addressState.address ||
            serverState.cityState.city != currentState.cityState.city ||
            serverState.genderState.gender != currentState.genderState.gender ||
            serverState.emailState.email != currentState.emailState.email ||
            serverState.nicknameState.nickname != currentState.nicknameState.nickname

    /**
     * Compares the raw phone strings, unlike phoneInput, which compares their server formats.
     */
    private fun hasPhoneChanged(): Boolean =
        serverState.phoneState.phone != currentState.phoneState.phone

    /**
     * Used only on the verification-disabled path, where an email change is sent before any other
     * edit.
     */
    private fun hasEmailChanged(): Boolean =
        serverState.emailState.email != currentState.emailState.email

    /**
     * True if the verified flag is false or the email is empty. Either one blocks saving on the
     * verification-disabled path.
     */
    private fun isEmailNotVerifiedOrEmpty(): Boolean =
        !currentState.emailState.isEmailVerified || currentState.emailState.email.isEmpty()
}
