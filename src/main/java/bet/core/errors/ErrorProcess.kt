package bet.core.errors

import android.content.Context
import bet.core.R

/**
 * Each subclass carries a string resource id; zero means "no resource" and switches output to the
 * plain message. No subclass shown passes a message, so with a nonzero id the message default of
 * "" is never read.
 */
sealed class ErrorProcess(private val errorRes: Int, private val message: String = "") {

    object InvalidCredentials : ErrorProcess(R.string.error_invalid_credentials)

    object EmailAlreadyUse : ErrorProcess(R.string.error_email_already_used)
    object InvalidEmail : ErrorProcess(R.string.error_validation_email)
    object EmailReadOnly : ErrorProcess(R.string.error_readonly_email_personal)
    object EmailNotVerified : ErrorProcess(R.string.g_g_auth__confirm_email_to_complete_registration)

    object InvalidPhone : ErrorProcess(R.string.g_g_error__invalid_phone_number_format)
    object PhoneAlreadyUse : ErrorProcess(R.string.error_phone_already_use)
    object UnknownPhoneError : ErrorProcess(R.string.error_unknown_phone_error)
    object PhoneNotVerified :
        ErrorProcess(R.string.g_g_auth__confirm_phone_to_complete_registration)

    object PassLength : ErrorProcess(R.string.error_validation_pass_len)
    object PassLetter : ErrorProcess(R.string.error_validation_pass_letter)
    object PassNumber : ErrorProcess(R.string.error_validation_pass_number)
    object PassNumberLetter : ErrorProcess(R.string.error_validation_pass_number_letter)
    object PasswordNotEquals : ErrorProcess(R.string.error_passwords_not_equal)

    object UnknownCurrency : ErrorProcess(R.string.error_create_profile)
    object ProfileAlreadyCreate : ErrorProcess(R.string.error_created_profile)
    object LoginBlocked : ErrorProcess(R.string.error_login_blocked)
    object CredentialDuplicate : ErrorProcess(R.string.error_phone_or_email_duplicate)
    object SessionExpired : ErrorProcess(R.string.app_error_session_expired)
    object CredentialWrong : ErrorProcess(R.string.error_wrong_login_password)
    object CredentialUnknown : ErrorProcess(R.string.error_unknown_login)
    object CredentialMistMatch : ErrorProcess(R.string.error_credentials_mismatch)
    /**
     * Shares its resource with CredentialWrong, so both show identical text; they stay separate
     * objects for matching in when branches.
     */
    object IncorrectLoginOrPassword : ErrorProcess(R.string.error_wrong_login_password)
    object PlayerCredentialsMissingError :
        ErrorProcess(R.string.message_casino_fill_personal)

    object RegisterBlocked : ErrorProcess(R.string.profile__lock_register)
    object PayoutBlocked : ErrorProcess(R.string.error_deposit_blocked)

    /**
     * These three limit cases and UnknownError all resolve to the same generic text; callers that
     * need to tell them apart must match on the type, not the message.
     */
    object DepositLimitBlocked : ErrorProcess(R.string.error_unknown)
    object GameLimitBlocked : ErrorProcess(R.string.error_unknown)
    object EmptyLimits : ErrorProcess(R.string.error_unknown)
    object DepositBlocked : ErrorProcess(R.string.error_deposit_blocked)
    object ReadOnlyAddress : ErrorProcess(R.string.error_readonly_address)

    object IncorrectPassword : ErrorProcess(R.string.error_wrong_pass)
    object IncorrectVerificationCode : ErrorProcess(R.string.error_verification_code)
    object FieldRequired : ErrorProcess(R.string.error_validation_required)
    object ManyRequestVerification : ErrorProcess(R.string.error_many_request_verification)

    object UnknownError : ErrorProcess(R.string.error_unknown)

    object CountryBlocked : ErrorProcess(R.string.error_country_blocked)

    object PersonalFieldRequired : ErrorProcess(R.string.profile__field_is_empty)

    object AgreementError : ErrorProcess(R.string.profile__privacy_agreement)

    object BlockedSlotsError : ErrorProcess(R.string.error_slots_blocked)

    /**
     * Lets a caller supply any resource id at runtime. Passing 0 makes getErrorMessage return the
     * empty default message rather than calling getString.
     */
    data class ParamError(val res: Int) : ErrorProcess(res)

    object BlockedLudomania : ErrorProcess(R.string.error_ludomania)

    object RecoveryLimit : ErrorProcess(R.string.error_recovery_sms_limit_crossed)

    object GenderReadOnly : ErrorProcess(R.string.error_readonly_gender)

    object RateLimitCrossed : ErrorProcess(R.string.error_limit_crossed)

    object IpBlackList : ErrorProcess(R.string.error_ip_blacklisted)

    object UserUnknown : ErrorProcess(R.string.error_user_unknown)

    object PromoCodeUsesEnded : ErrorProcess(R.string.profile__bonuses_code_uses_ended)
    object PromoCodeExpired : ErrorProcess(R.string.profile__bonuses_code_expired)
    object PromoCodeAlreadyUsed : ErrorProcess(R.string.profile__bonuses_code_already_used)
    object PromoCodeEmailNotConfirmed : ErrorProcess(R.string.error_promo_code_email_not_confirmed)

    object PlayerLocked : ErrorProcess(R.string.error_player_locked)

    object WrongEmail : ErrorProcess(R.string.error_blocked_email)

    object LimitReached : ErrorProcess(R.string.error_limit_reached)

    /**
     * Resolves to display text; a nonzero id must exist in the app resources or getString throws
     * Resources.NotFoundException.
     */
    fun getErrorMessage(context: Context) =
        if (errorRes == 0) {
            message
        } else {
            context.getString(errorRes)
        }

    /**
     * Returns either a String (message) or an Int (resource id), so callers must type-check the
     * result before use.
     */
    fun getErrorRaw(): Any {
        return if (errorRes == 0) {
            message
        } else {
            errorRes
        }
    }
}
