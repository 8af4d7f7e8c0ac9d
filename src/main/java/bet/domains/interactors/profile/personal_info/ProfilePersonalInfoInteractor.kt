/*
 * Turns the stored profile record into the personal-info screen state and writes edited state back
 * after checking the email and phone. Reads go through createPersonalInfoState, which fetches the
 * profile and builds a State. Writes go through updateProfileData, updateProfileEmail,
 * updateProfilePhone and confirmEmail; each one validates its input first, then calls the data
 * source and turns an error result into an exception. The verification-email cooldown is a stored
 * send time: confirmEmail records it after a successful send, and isEmailTimerActive compares it
 * with the clock. Whether phone verification is disabled decides which contact field, email or
 * phone, controls whether the other fields can be edited.
 */
package bet.domains.interactors.profile.personal_info

import bet.R
import bet.core.errors.ErrorProcess
import bet.core.errors.ErrorProcessException
import bet.core.utils.fromProfileFormat
import bet.core.utils.fromServerFormat
import bet.core.utils.toProfileFormat
import bet.core.utils.toShortServerFormat
import bet.core_models.profile.EGender
import bet.core_models.profile.ProfileDataCuracao
import bet.core_models.profile.getCountryName
import bet.core_models.profile.getPhoneType
import bet.core_models.profile.isValidPhone
import bet.source.auth.IAuthDataSource
import bet.source.mappers.checkBlockedEmail
import bet.source.mappers.getCountryData
import bet.utils.isValidEmail
import bet.viewmodel.profile.personal_info.PersonalInfoContract
import java.util.concurrent.TimeUnit

class ProfilePersonalInfoInteractor(
    private val dataSource: IAuthDataSource,
) : IProfilePersonalInfoInteractor {
    /**
     * A failed fetch is rethrown from mapError, so callers get the exception and never a partial
     * state.
     */
    override suspend fun createPersonalInfoState() =
        dataSource.getProfileData().suspendMapToData(
            mapSuccess = { profileData -> mapToPersonalInfoState(profileData) },
            mapError = { throw it },
        )

    override suspend fun updateProfileData(data: PersonalInfoContract.State) {
        // Email is checked before phone, so input with both an empty email and a bad phone reports
        // FieldRequired. Both checks run before any data-source call, so invalid input never
        // reaches the server.
        validateEmail(data.emailState.email)?.let { throw ErrorProcessException(it) }

        if (!data.phoneState.phone.isValidPhone()) throw ErrorProcessException(ErrorProcess.InvalidPhone)

        // The whole screen state, including fields the user could not edit, is sent as one profile
        // record.
        val profileData = mapToProfileData(data)

        dataSource
            .updateProfileData(profileData)
            .onErrorThrow()
        // This line runs only if the server update did not throw, so the local user state is not
        // changed when the update fails.
        dataSource.setNewUserSate(profileData)
    }

    override suspend fun confirmEmail(email: String) {
        // The address is validated and saved before the verification request is sent, so the
        // request goes to the stored address.
        updateProfileEmail(email)

        dataSource
            .sendEmailRequest(email)
            .onErrorThrow()
        // The send time is stored only after the request succeeds, so a failed send does not start
        // the cooldown.
        setLastEmailSentTimeMillis(System.currentTimeMillis())
    }

    override suspend fun updateProfileEmail(email: String) {
        validateEmail(email)?.let { throw ErrorProcessException(it) }

        dataSource
            .updateProfileEmail(email)
            .onErrorThrow()
    }

    /**
     * Uses the same phone check as updateProfileData and throws before any data-source call.
     */
    override suspend fun updateProfilePhone(phone: String) {
        if (!phone.isValidPhone()) throw ErrorProcessException(ErrorProcess.InvalidPhone)

        dataSource
            .updateProfilePhone(phone)
            .onErrorThrow()
    }

    override fun setUserSupportBlocked(country: String) {
        dataSource.setUserSupportBlocked(country)
    }

    override suspend fun getLastEmailSentTimeMillis() = dataSource.getLastEmailSentTimeMillis()

    private suspend fun setLastEmailSentTimeMillis(millis: Long) {
        dataSource.setLastEmailSentTimeMillis(millis)
    }

    /**
     * Example: with a send time of 1,000,000 ms and a current time of 1,090,000 ms, the difference
     * of 90,000 is below 120,000, so the timer is active. At 1,130,000 ms it is inactive.
     */
    override suspend fun isEmailTimerActive() =
        System.currentTimeMillis() - getLastEmailSentTimeMillis() < EMAIL_TIMEOUT_MILLIS

    override suspend fun isPhoneVerificationDisabled() = dataSource.isPhoneVerificationDisabled()

    /**
     * The first matching rule wins, so an empty string reports FieldRequired and not InvalidEmail.
     * A null result means the email passed every check.
     */
    private fun validateEmail(email: String): ErrorProcess? =
        when {
            email.isEmpty() -> ErrorProcess.FieldRequired
            !email.isValidEmail() -> ErrorProcess.InvalidEmail
            email.checkBlockedEmail() -> ErrorProcess.WrongEmail
            else -> null
        }

    /**
     * Builds a fresh Success state in which no field shows an error and the save button starts
     * disabled.
     */
    private suspend fun mapToPersonalInfoState(data: ProfileDataCuracao): PersonalInfoContract.State {
        // Read once here and reused for the confirm banner, the field-enabling rules and the phone
        // confirm action.
        val isDisablePhoneVerification = isPhoneVerificationDisabled()
        // The primary field is email when phone verification is disabled and phone otherwise.
        // Until it is verified, the confirm banner is shown and every field that depends on this
        // flag is disabled.
        val isPrimaryFieldVerification = if (isDisablePhoneVerification) data.isVerifyEmail else data.isVerifyPhone
        // Name, surname, country, city, address, birthday and gender can only be edited while they
        // are still empty (null country, NONE gender). A value already saved on the server is
        // therefore locked. An empty phone is prefilled with the dial code from getPhoneType. The
        // email send actions are offered only when the address is not empty and the cooldown is
        // over.
        return PersonalInfoContract.State(
            processState = PersonalInfoContract.ProcessState.Success,
            confirmPrimaryFieldState =
                PersonalInfoContract.State.ConfirmPrimaryFieldState(
                    isVisible = !isPrimaryFieldVerification,
                    title = getConfirmPrimaryFieldTitle(isDisablePhoneVerification),
                    body = getConfirmPrimaryFieldBody(isDisablePhoneVerification),
                ),
            userIdState = PersonalInfoContract.State.UserIdState(data.userId),
            nicknameState =
                PersonalInfoContract.State.NicknameState(
                    nickname = data.nickname,
                    isEnabled = isPrimaryFieldVerification,
                    error = null,
                    isErrorVisible = false,
                ),
            nameState =
                PersonalInfoContract.State.NameState(
                    name = data.name,
                    isEnabled = isPrimaryFieldVerification && data.name.isEmpty(),
                    error = null,
                    isErrorVisible = false,
                ),
            surnameState =
                PersonalInfoContract.State.SurnameState(
                    surname = data.subName,
                    isEnabled = isPrimaryFieldVerification && data.subName.isEmpty(),
                    error = null,
                    isErrorVisible = false,
                ),
            emailState =
                PersonalInfoContract.State.EmailState(
                    data.isVerifyEmail,
                    data.email,
                    data.email.isEmpty(),
                    data.isVerifyEmail,
                    !data.isVerifyEmail && data.email.isNotEmpty() && !isEmailTimerActive(),
                    data.email.isNotEmpty() && !isEmailTimerActive(),
                    null,
                    false,
                    "",
                    !data.isVerifyEmail && isEmailTimerActive(),
                ),
            phoneState =
                PersonalInfoContract.State.PhoneState(
                    isPhoneVerified = data.isVerifyPhone,
                    phone = data.phone.ifEmpty { data.phone.getPhoneType().code },
                    phoneCode = data.phone.getPhoneType(),
                    isEnabled = !data.isVerifyPhone,
                    isConfirmedCheckVisible = data.isVerifyPhone,
                    isConfirmPhoneActionVisible = !isDisablePhoneVerification && !data.isVerifyPhone,
                    isMessageVisible = data.isVerifyPhone,
                    error = null,
                    isErrorVisible = false,
                ),
            countryState =
                PersonalInfoContract.State.CountryState(
                    country = data.country.getCountryName(),
                    isEnabled = isPrimaryFieldVerification && data.country == null,
                    error = null,
                    isErrorVisible = false,
                ),
            cityState =
                PersonalInfoContract.State.CityState(
                    city = data.city,
                    isEnabled = isPrimaryFieldVerification && data.city.isEmpty(),
                    error = null,
                    isErrorVisible = false,
                ),
            addressState =
                PersonalInfoContract.State.AddressState(
                    address = data.address,
                    isEnabled = isPrimaryFieldVerification && data.address.isEmpty(),
                    error = null,
                    isErrorVisible = false,
                ),
            birthdayState =
                PersonalInfoContract.State.BirthdayState(
                    birthday = data.birthday.fromServerFormat()?.toProfileFormat() ?: "",
                    isEnabled = isPrimaryFieldVerification && data.birthday.isEmpty(),
                    error = null,
                    isErrorVisible = false,
                ),
            genderState =
                PersonalInfoContract.State.GenderState(
                    gender = data.gender,
                    isEnabled = isPrimaryFieldVerification && data.gender == EGender.NONE,
                    error = null,
                    isErrorVisible = false,
                ),
            saveButtonState =
                PersonalInfoContract.State.SaveButtonState(
                    isEnabled = false
                ),
        )
    }

    /**
     * Reverses mapToPersonalInfoState. The country name is mapped back to country data, and the
     * birthday is converted from profile format to short server format. A birthday that cannot be
     * parsed becomes an empty string.
     */
    private fun mapToProfileData(data: PersonalInfoContract.State) =
        ProfileDataCuracao(
            userId = data.userIdState.userId,
            isVerifyPhone = data.phoneState.isPhoneVerified,
            isVerifyEmail = data.emailState.isEmailVerified,
            nickname = data.nicknameState.nickname,
            name = data.nameState.name,
            subName = data.surnameState.surname,
            email = data.emailState.email,
            phone = data.phoneState.phone,
            country = data.countryState.country.getCountryData(),
            city = data.cityState.city,
            address = data.addressState.address,
            birthday = data.birthdayState.birthday.fromProfileFormat()?.toShortServerFormat() ?: "",
            gender = data.genderState.gender,
        )

    /**
     * Returns a string resource id. The email wording is used when phone verification is disabled,
     * matching the primary-field choice in mapToPersonalInfoState.
     */
    private fun getConfirmPrimaryFieldBody(isPhoneVerificationDisabled: Boolean) =
        if (isPhoneVerificationDisabled) {
            R.string.g_g_profile__confirm_email_personal_info
        } else {
            R.string.g_g_profile__confirm_phone_in_personal_info
        }

    /**
     * Uses the same flag as the body, so the title and the body always refer to the same field.
     */
    private fun getConfirmPrimaryFieldTitle(isPhoneVerificationDisabled: Boolean) =
        if (isPhoneVerificationDisabled) {
            R.string.g_g_profile__confirm_email_address
        } else {
            R.string.g_g_profile__confirm_phone_number
        }

    companion object {
        /**
         * Two minutes, which is 120,000 ms. isEmailTimerActive compares the time since the last
         * send against this value.
         */
        val EMAIL_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(2)
    }
}
