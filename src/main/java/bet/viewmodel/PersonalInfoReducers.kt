/*
 * Reducers and effect builders for the personal info screen: input functions copy the state with
 * the new text and that field's error cleared, selection functions store a chosen value, and many
 * entries only delegate to capitalised classes such as SetSurnameInputState. Reducers come either
 * as State extension functions applied on the spot or as State.() -> State values for the caller
 * to apply; effects come as plain values or as () -> Effect lambdas.
 */
package bet.viewmodel

import bet.core.errors.processErrorAsFormatted
import bet.core.utils.toProfileFormat
import bet.core_models.profile.EGender
import bet.core_models.profile.EPhonesCodes
import bet.core_models.utils.TextFormatterUtil
import bet.utils.isValidEmail
import bet.viewmodel.profile.personal_info.PersonalInfoContract.Effect
import bet.viewmodel.profile.personal_info.PersonalInfoContract.Event
import bet.viewmodel.profile.personal_info.PersonalInfoContract.ProcessState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State

/**
 * The reducers and effects ProfilePersonalInfoViewModel passes to setState/setEffect, by the
 * names it calls them; the ones that have their own file (RefreshDataLoadingState, SetTimerState,
 * ...) are taken from there.
 */
internal val refreshDataLoadingState: State.() -> State get() = RefreshDataLoadingState

internal fun refreshDataServerState(serverState: State): State.() -> State = RefreshDataResultState(serverState)

/** An error ends the loading: the screen stays on its data and the error goes out as an effect or a field error. */
internal val processErrorLoadingState: State.() -> State = { copy(processState = ProcessState.Success) }

/**
 * The exception is formatted only when the returned lambda runs, not when processErrorEffect is
 * called.
 */
internal fun processErrorEffect(exception: Throwable): () -> Effect =
    { Effect.ShowErrorDialog(processErrorAsFormatted(exception)) }

// Typing into a field takes the text and clears the field's error.
internal fun State.nicknameInputState(event: Event.OnNicknameInput): State =
    copy(nicknameState = nicknameState.copy(nickname = event.nickname, error = null, isErrorVisible = false))

internal fun State.nameInputState(event: Event.OnNameInput): State =
    copy(nameState = nameState.copy(name = event.name, error = null, isErrorVisible = false))

/**
 * Builds the SetSurnameInputState reducer and applies it to this state at once, unlike the name
 * and nickname reducers that copy inline.
 */
internal fun State.surnameInputState(event: Event.OnSurnameInput): State = SetSurnameInputState(event)(this)

/**
 * An edited email is unverified until it is confirmed; the confirm action shows for a valid
 * address that differs from a verified one.
 */
internal fun State.emailInputState(event: Event.OnEmailInput): State =
    copy(
        emailState = emailState.copy(
            email = event.email,
            isEmailVerified = false,
            isConfirmedCheckVisible = false,
            isConfirmEmailActionVisible = event.email.isValidEmail(),
            error = null,
            isErrorVisible = false
        )
    )

/**
 * A changed phone is unverified; with phone verification disabled no confirm action is offered.
 */
internal fun State.phoneInputState(event: Event.OnPhoneInput, phoneVerificationDisabled: Boolean): State =
    copy(
        phoneState = phoneState.copy(
            phone = event.phone,
            isPhoneVerified = false,
            isConfirmedCheckVisible = false,
            isConfirmPhoneActionVisible = !phoneVerificationDisabled,
            error = null,
            isErrorVisible = false
        )
    )

internal fun State.cityInputState(event: Event.OnCityInput): State =
    copy(cityState = cityState.copy(city = event.city, error = null, isErrorVisible = false))

internal fun State.addressInputState(event: Event.OnAddressInput): State =
    copy(addressState = addressState.copy(address = event.address, error = null, isErrorVisible = false))

/**
 * Builds ShowPhoneCodeDialogEffect from the click event and invokes it straight away, returning
 * the Effect it yields.
 */
internal fun selectPhoneCodeClickEffect(event: Event.OnSelectPhoneCodeClick): Effect = ShowPhoneCodeDialogEffect(event)()

/**
 * A getter, so every read calls ShowGenderDialogEffect() again instead of reusing one effect.
 */
internal val selectGenderClickEffect: Effect get() = ShowGenderDialogEffect()

/**
 * Only the code changes here: the number, its error and the verification flags are kept, unlike a
 * phone input.
 */
internal fun State.phoneCodeSelectedState(phoneCode: EPhonesCodes): State =
    copy(phoneState = phoneState.copy(phoneCode = phoneCode))

/**
 * Country and gender selections clear their field's error the same way typed input does.
 */
internal fun State.countrySelectedState(country: String): State =
    copy(countryState = countryState.copy(country = country, error = null, isErrorVisible = false))

/** The birthday is kept in the profile format that fromProfileFormat reads back. */
internal fun State.birthdaySelectedState(event: Event.OnBirthdaySelected): State =
    copy(
        birthdayState = birthdayState.copy(
            birthday = event.date.toProfileFormat(),
            error = null,
            isErrorVisible = false
        )
    )

internal fun State.genderSelectedState(gender: EGender): State =
    copy(genderState = genderState.copy(gender = gender, error = null, isErrorVisible = false))

/**
 * Getters returning the named reducer objects for the caller to apply through setState.
 */
internal val verifyEmailLoadingState: State.() -> State get() = VerifyEmailLoadingState

internal val verifyEmailDoneState: State.() -> State get() = VerifyEmailSuccessState

/**
 * Returns ShowEmailVerificationSentEffect built with the view model, itself a () -> Effect, so the
 * effect is produced only when invoked.
 */
internal fun verifyEmailEffect(model: ProfilePersonalInfoViewModel): () -> Effect = ShowEmailVerificationSentEffect(model)

/** A confirmed email shows the check and hides the confirm action and the timer. */
internal val onEmailVerifiedState: State.() -> State = {
    copy(
        emailState = emailState.copy(
            isEmailVerified = true,
            isConfirmedCheckVisible = true,
            isConfirmEmailActionVisible = false,
            isMessageVisible = false,
            timerText = "",
            isTimerTextVisible = false
        )
    )
}

internal val changePasswordClickEffect: () -> Effect = { Effect.OpenChangePasswordScreen }

// Name, surname or birthday changes ask for confirmation first; with nothing changed the screen closes.
internal val handleSaveDisabledNameEffect: () -> Effect = { Effect.ShowWarningSaveDialog }

/**
 * The save-enabled variants below return the same two effects as these disabled ones.
 */
internal val handleSaveDisabledNoChangeEffect: () -> Effect = { Effect.CloseScreen }

internal val handleSaveEnabledNameEffect: () -> Effect = { Effect.ShowWarningSaveDialog }

internal val handleSaveEnabledNoChangeEffect: () -> Effect = { Effect.CloseScreen }

internal fun checkRequiredFieldsEffect(failedState: State.InputUiState): Effect = Effect.ScrollToField(failedState)

/**
 * Ignores the receiver and returns newState whole, so every field is replaced by the prepared
 * state.
 */
internal fun State.checkRequiredFieldsState(newState: State): State = newState

internal val sendEmailLoadingState: State.() -> State get() = SendEmailLoadingState

/**
 * Email, phone and profile sending each have their loading reducer as a getter over the named
 * object.
 */
internal val sendPhoneLoadingState: State.() -> State get() = SendPhoneLoadingState

internal val sendNewProfileLoadingState: State.() -> State get() = SendNewProfileLoadingState

internal val sendNewProfileDoneState: State.() -> State get() = SendNewProfileSuccessState

/**
 * Typed () -> Effect, so the caller still invokes SendNewProfileCloseScreenEffect to get the
 * Effect itself.
 */
internal val sendNewProfileEffect: () -> Effect get() = SendNewProfileCloseScreenEffect

/**
 * Error and timer reducers build their delegate from the argument and apply it to this state
 * immediately.
 */
internal fun State.setEmailErrorState(error: TextFormatterUtil): State = SetEmailErrorState(error)(this)

internal fun State.setPhoneErrorState(error: TextFormatterUtil): State = SetPhoneErrorState(error)(this)

internal fun State.setTimerStateReducer(time: String): State = SetTimerState(time)(this)
