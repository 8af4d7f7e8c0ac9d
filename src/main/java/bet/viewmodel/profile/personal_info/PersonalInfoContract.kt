/*
 * Declares the contract for a personal info screen: the events the screen sends in, the single
 * immutable State it renders and the one-shot effects it reacts to. State starts from initState,
 * and because each per-field record is a data class, a new snapshot can be derived with copy.
 * ProcessState tracks overall progress. The InputUiState records double as targets for the
 * ScrollToField effect. Click events pair with dialog effects, and Selected events carry the
 * user's pick back.
 */
package bet.viewmodel.profile.personal_info

import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.core_models.profile.EGender
import bet.core_models.profile.EPhonesCodes
import bet.core_models.profile.getPhoneByCountryISO
import bet.core_models.selectItem.SelectItemData
import bet.core_models.utils.TextFormatterUtil
import java.util.Date
import java.util.Locale

/**
 * Only a namespace for the nested types; it holds no state of its own.
 */
class PersonalInfoContract {

    /**
     * Overall progress of the screen, separate from per-field errors; Error carries text that is
     * already formatted for display.
     */
    sealed class ProcessState {
        data class Error(val error: TextFormatterUtil): ProcessState()
        object Loading: ProcessState()
        object Success: ProcessState()
    }

    /**
     * Click events ask for a picker to open, and the matching Selected events return the choice;
     * SelectItemData is nullable, so a dismissed or empty pick can arrive as null.
     */
    sealed class Event: UiEvent {

        data class OnSelectPhoneCodeClick(val phone: String): Event()
        data class OnPhoneCodeSelected(val selectItem: SelectItemData?): Event()
        object OnSelectCountryClick: Event()
        data class OnCountrySelected(val selectItem: SelectItemData?): Event()
        object OnSelectGenderClick: Event()
        data class OnGenderSelected(val selectItem: SelectItemData?): Event()
        object OnSelectBirthdayClick: Event()
        /**
         * The picker yields a Date, while BirthdayState keeps birthday as a String, so the value
         * is formatted between this event and the state.
         */
        data class OnBirthdaySelected(val date: Date): Event()

        /**
         * Each input event carries the whole current text of its field, not a single typed
         * character.
         */
        data class OnNicknameInput(val nickname: String): Event()
        data class OnNameInput(val name: String): Event()
        data class OnSurnameInput(val surname: String): Event()
        data class OnEmailInput(val email: String): Event()
        data class OnPhoneInput(val phone: String): Event()
        data class OnCityInput(val city: String): Event()
        data class OnAddressInput(val address: String): Event()

        object OnCopyIdToClipboardClick: Event()
        object OnVerifyPhoneClick: Event()
        object OnVerifyEmailClick: Event()
        object OnChangePasswordClick: Event()

        /**
         * Saving is split into a click and a confirm event, which leaves room for a step such as
         * ShowWarningSaveDialog between them.
         */
        object OnSaveClick: Event()
        object OnConfirmSaveClick: Event()

        /**
         * Verification outcomes come back as events: email only reports success, while phone
         * reports a Boolean so failure can be handled too.
         */
        object OnEmailVerified: Event()
        data class OnPhoneVerificationResult(val verificationSuccess: Boolean): Event()

    }

    /**
     * One snapshot per render, with one record per form row plus the process and save button
     * state; every field is required, so initState supplies them all.
     */
    data class State(
        val processState: ProcessState,

        val confirmPrimaryFieldState: ConfirmPrimaryFieldState,
        val userIdState: UserIdState,
        val nicknameState: NicknameState,
        val nameState: NameState,
        val surnameState: SurnameState,
        val emailState: EmailState,
        val phoneState: PhoneState,
        val countryState: CountryState,
        val cityState: CityState,
        val addressState: AddressState,
        val birthdayState: BirthdayState,
        val genderState: GenderState,

        val saveButtonState: SaveButtonState
    ): UiState {

        companion object {
            /**
             * Starts in Loading with every field empty, disabled and error-free, and the save
             * button disabled, so nothing is editable until data arrives. The phone code is the
             * one default not taken from a constant: a device locale whose country is "DE" passes
             * "DE" to getPhoneByCountryISO.
             */
            fun initState() = State(
                processState = ProcessState.Loading,

                confirmPrimaryFieldState = ConfirmPrimaryFieldState(
                    isVisible = false,
                    title = null,
                    body = null
                ),
                userIdState = UserIdState(
                    userId = ""
                ),
                nicknameState = NicknameState(
                    nickname = "",
                    isEnabled = false,
                    error = null,
                    isErrorVisible = false
                ),
                nameState = NameState(
                    name = "",
                    isEnabled = false,
                    error = null,
                    isErrorVisible = false
                ),
                surnameState = SurnameState(
                    surname = "",
                    isEnabled = false,
                    error = null,
                    isErrorVisible = false
                ),
                emailState = EmailState(
                    isEmailVerified = false,
                    email = "",
                    isEnabled = false,
                    isConfirmedCheckVisible = false,
                    isConfirmEmailActionVisible = false,
                    isMessageVisible = false,
                    error = null,
                    isErrorVisible = false,
                    timerText = "",
                    isTimerTextVisible = false
                ),
                phoneState = PhoneState(
                    isPhoneVerified = false,
                    phone = "",
                    phoneCode = getPhoneByCountryISO(Locale.getDefault().country),
                    isEnabled = false,
                    isConfirmedCheckVisible = false,
                    isConfirmPhoneActionVisible = false,
                    isMessageVisible = false,
                    error = null,
                    isErrorVisible = false
                ),
                countryState = CountryState(
                    country = "",
                    isEnabled = false,
                    error = null,
                    isErrorVisible = false
                ),
                cityState = CityState(
                    city = "",
                    isEnabled = false,
                    error = null,
                    isErrorVisible = false
                ),
                addressState = AddressState(
                    address = "",
                    isEnabled = false,
                    error = null,
                    isErrorVisible = false
                ),
                birthdayState = BirthdayState(
                    birthday = "",
                    isEnabled = false,
                    error = null,
                    isErrorVisible = false
                ),
                genderState = GenderState(
                    gender = EGender.NONE,
                    isEnabled = false,
                    error = null,
                    isErrorVisible = false
                ),

                saveButtonState = SaveButtonState(
                    isEnabled = false
                )

            )
        }

        /**
         * Sealed marker for the field records that ScrollToField can target; UserIdState,
         * SaveButtonState and ConfirmPrimaryFieldState do not implement it, so they cannot be
         * scroll targets.
         */
        sealed interface InputUiState

        /**
         * Holds an EGender rather than text; NONE is the initial value before any choice is made.
         */
        data class GenderState(
            val gender: EGender,
            val isEnabled: Boolean,
            val error: TextFormatterUtil?,
            val isErrorVisible: Boolean
        ): InputUiState

        /**
         * error and isErrorVisible are independent, so a message can be kept while hidden and
         * shown later without being rebuilt; the same pattern holds for every field record.
         */
        data class BirthdayState(
            val birthday: String,
            val isEnabled: Boolean,
            val error: TextFormatterUtil?,
            val isErrorVisible: Boolean
        ): InputUiState

        data class AddressState(
            val address: String,
            val isEnabled: Boolean,
            val error: TextFormatterUtil?,
            val isErrorVisible: Boolean
        ): InputUiState

        data class CityState(
            val city: String,
            val isEnabled: Boolean,
            val error: TextFormatterUtil?,
            val isErrorVisible: Boolean
        ): InputUiState

        data class CountryState(
            val country: String,
            val isEnabled: Boolean,
            val error: TextFormatterUtil?,
            val isErrorVisible: Boolean
        ): InputUiState

        /**
         * Number and dialling code are stored apart, and the code is changed through the phone
         * code dialog. isPhoneVerified, the check mark and the confirm action are separate flags,
         * so nothing here keeps them in step.
         */
        data class PhoneState(
            val isPhoneVerified: Boolean,
            val phone: String,
            val phoneCode: EPhonesCodes,
            val isEnabled: Boolean,
            val isConfirmedCheckVisible: Boolean,
            val isConfirmPhoneActionVisible: Boolean,
            val isMessageVisible: Boolean,
            val error: TextFormatterUtil?,
            val isErrorVisible: Boolean
        ): InputUiState

        /**
         * Like PhoneState, but with a timer text and its own visibility flag, so the timer can be
         * hidden without clearing its text.
         */
        data class EmailState(
            val isEmailVerified: Boolean,
            val email: String,
            val isEnabled: Boolean,
            val isConfirmedCheckVisible: Boolean,
            val isConfirmEmailActionVisible: Boolean,
            val isMessageVisible: Boolean,
            val error: TextFormatterUtil?,
            val isErrorVisible: Boolean,
            val timerText: String,
            val isTimerTextVisible: Boolean
        ): InputUiState

        data class SurnameState(
            val surname: String,
            val isEnabled: Boolean,
            val error: TextFormatterUtil?,
            val isErrorVisible: Boolean
        ): InputUiState

        data class NameState(
            val name: String,
            val isEnabled: Boolean,
            val error: TextFormatterUtil?,
            val isErrorVisible: Boolean
        ): InputUiState

        data class NicknameState(
            val nickname: String,
            val isEnabled: Boolean,
            val error: TextFormatterUtil?,
            val isErrorVisible: Boolean
        ): InputUiState

        /**
         * Read-only display value; OnCopyIdToClipboardClick and CopyToClipboardClickEffect move it
         * to the clipboard.
         */
        data class UserIdState(
            val userId: String
        )

        data class SaveButtonState(
            val isEnabled: Boolean
        )

        /**
         * title and body are nullable Int values that stay null while the block is hidden in the
         * initial state.
         */
        data class ConfirmPrimaryFieldState(
            val isVisible: Boolean,
            val title: Int?,
            val body: Int?
        )
    }

    /**
     * One-shot actions for the screen to perform once, unlike State, which is re-rendered.
     */
    sealed class Effect: UiEffect {

        object CloseScreen: Effect()
        object OpenChangePasswordScreen: Effect()
        data class OpenPhoneVerificationScreen(val phone: String): Effect()
        /**
         * These dialog effects carry the current value where one exists, so the picker can open on
         * it; country and birthday are nullable for when nothing has been chosen yet.
         */
        data class ShowPhoneCodeDialog(val phoneCode: EPhonesCodes): Effect()
        data class ShowCountryDialog(val countryTitle: String?): Effect()
        object ShowGenderDialog: Effect()
        data class ShowBirthdayDialog(val birthdayDate: Date?): Effect()
        data class ShowErrorDialog(val error: TextFormatterUtil): Effect()
        data class ShowEmailVerificationSentDialog(val email: String): Effect()
        object ShowWarningSaveDialog: Effect()
        /**
         * Takes the field record itself rather than a name, so only InputUiState types can be
         * scrolled to.
         */
        data class ScrollToField(val inputType: State.InputUiState): Effect()
        data class CopyToClipboardClickEffect(val userId: String): Effect()

    }

}
