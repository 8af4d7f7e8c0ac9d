/*
 * Maps backend error responses onto a fixed set of ErrorProcess values, each tied to a string
 * resource that getErrorMessage resolves through an Android Context. A BaseError is converted by
 * first inspecting its JSON body and, only when that yields nothing, by substring matching on its
 * message text. The JSON path reads the first entry of an errors array and tries limit states,
 * then the message field, then login codes, in that order. The text path never returns null and
 * falls back to UnknownError, so converting a BaseError always produces a value.
 */
package bet.core.errors

import android.content.Context
import bet.core.R
import org.json.JSONObject

/**
 * errorRes is a string resource id; a value of 0 means no resource, and then the raw message is
 * used instead by both accessors below.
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
     * Shares its text with CredentialWrong but is a separate object, so callers matching with when
     * or is can tell the two apart.
     */
    object IncorrectLoginOrPassword : ErrorProcess(R.string.error_wrong_login_password)
    object PlayerCredentialsMissingError :
        ErrorProcess(R.string.message_casino_fill_personal)

    object RegisterBlocked : ErrorProcess(R.string.profile__lock_register)
    object PayoutBlocked : ErrorProcess(R.string.error_deposit_blocked)

    /**
     * These three limit cases share the generic unknown-error text; they exist as distinct objects
     * so callers can branch on which limit was crossed.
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
     * Carries a resource chosen by the caller; being a data class, two instances are equal when
     * their res values match.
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
     * Returns the localized text for errorRes, or the stored message when errorRes is 0.
     */
    fun getErrorMessage(context: Context) =
        if (errorRes == 0) {
            message
        } else {
            context.getString(errorRes)
        }

    /**
     * Returns either an Int resource id or a String, so callers must check the runtime type before
     * using it.
     */
    fun getErrorRaw(): Any {
        return if (errorRes == 0) {
            message
        } else {
            errorRes
        }
    }
}

/**
 * The JSON path may return null, in which case the message text decides; that path never returns
 * null, so the result is non-null.
 */
fun BaseError.processError(): ErrorProcess {
    return jsonError.processError()
        ?: message.processError()
}

/**
 * Returns null for a null object or when none of the three checks match, letting the caller fall
 * back to text matching.
 */
fun JSONObject?.processError(): ErrorProcess? {
    return this?.let { jsonObject ->
        val errorExtra = jsonObject
            .optJSONArray("errors")
            ?.optJSONObject(0)

        // org.json optString yields an empty string when extensions exists but has no code, which
        // the isNullOrEmpty checks downstream treat like null.
        val code = errorExtra
            ?.optJSONObject("extensions")
            ?.optString("code")

        val error = errorExtra?.optString("message")

        // Order matters: a limit code with a recognised crossed state wins over the message field,
        // which in turn wins over login codes.
        processLimitError(
            code = code,
            extensions = errorExtra?.optJSONObject("extensions")
        )
            ?: processErrorFromMessage(error)
            ?: processLoginError(code)
    }
}

private fun processLimitError(
    code: String?,
    extensions: JSONObject?,
): ErrorProcess? {
    if (code.isNullOrEmpty()) return null
    // Only these three codes carry limit states; any other code skips the states scan entirely.
    if (code != "player_limit_crossed" && code != "player.limit.crossed" && code != "E_GFR_SYSTEM_ERROR") return null

    val array = extensions
        ?.optJSONArray("states")

    val arrayList = ArrayList<String>()
    var i = 0
    try {
        // Scanning stops at the first index where optJSONObject returns null, which is past the
        // end or at a non-object element, so entries after such an element are never read.
        while (array?.optJSONObject(i) != null) {
            val obj = array.optJSONObject(i)
            // States not explicitly marked crossed, including those missing the flag, are not
            // collected.
            if (obj?.optBoolean("crossed") == true) {
                val type = obj.optString("type")
                arrayList.add(type)
            }
            i += 1
        }
    } catch (e: Exception) {
        // Malformed states are ignored; whatever was collected so far is used
    }
    // The checks run in a fixed priority, so when several states are crossed the earliest listed
    // wins; for example, crossed deposit and gaming-time states give GameLimitBlocked.
    if (arrayList.contains("player-required-limits")) {
        return ErrorProcess.EmptyLimits
    } else if (arrayList.contains("gaming-time")) {
        return ErrorProcess.GameLimitBlocked
    } else if (arrayList.contains("deposit")) {
        return ErrorProcess.DepositLimitBlocked
    } else if (arrayList.contains("gc-ludomania")) {
        return ErrorProcess.BlockedLudomania
    } else if (arrayList.contains("deposit-blocked")) {
        return ErrorProcess.DepositBlocked
    } else if (arrayList.contains("payout-blocked")) {
        return ErrorProcess.PayoutBlocked
    } else if (arrayList.contains("slot-blocked")) {
        return ErrorProcess.BlockedSlotsError
    } else if (arrayList.contains("player-required-requisites")) {
        return ErrorProcess.PlayerCredentialsMissingError
    }

    // A limit code whose crossed states match none of the listed types returns null, so the
    // message and login checks still run.
    return null
}

private fun processErrorFromMessage(
    message: String?
): ErrorProcess? {
    if (message.isNullOrEmpty()) return null

    // Requires an exact match on the whole message, unlike the substring checks in the String
    // overload.
    if (message == "play.credentials.missing")
        return ErrorProcess.PlayerCredentialsMissingError

    return null
}

private fun processLoginError(
    code: String?
): ErrorProcess? {
    if (code.isNullOrEmpty()) return null

    // All four codes, including the login one, map to RegisterBlocked.
    return when (code) {
        "E_GFR_LOGIN_NOT_ALLOWED",
        "E_GFR_REGISTRATION_NOT_ALLOWED",
        "auth.social.registration.banned",
        "E_GFR_REGISTRATION_NOT_ALLOWED_FROM_COUNTRY" -> ErrorProcess.RegisterBlocked

        else -> null
    }
}

/**
 * Without this name the function would compile to the same JVM signature as the BaseError
 * extension above and the two would clash.
 */
@JvmName("processBaseError")
fun processError(error: BaseError): ErrorProcess = error.processError()

/**
 * Renamed for the same reason, since it would otherwise share a JVM signature with the String
 * extension below.
 */
@JvmName("processErrorMessage")
fun processError(response: String?): ErrorProcess = response.processError()

/**
 * Branches are tested top to bottom and the first substring match wins; for example, text
 * containing profile.element.not_unique and type=email gives EmailAlreadyUse, while the same key
 * without type=email falls to PhoneAlreadyUse.
 */
fun String?.processError(): ErrorProcess {

    return when {
        this == null -> ErrorProcess.UnknownError
        contains("verification.phone.too_many_requests") -> ErrorProcess.ManyRequestVerification
        contains("auth.password.mismatch") -> ErrorProcess.IncorrectPassword
        this.contains("auth.credentials.wrong") -> ErrorProcess.IncorrectLoginOrPassword
        // Must stay above the next branch, because the plain not_unique check would otherwise
        // capture email duplicates as phone errors.
        contains("profile.element.not_unique") && contains("type=email") -> ErrorProcess.EmailAlreadyUse
        contains("profile.element.not_unique") -> ErrorProcess.PhoneAlreadyUse
        contains("phone.validation.parse.exception") -> ErrorProcess.InvalidPhone
        contains("phone.invalid") -> ErrorProcess.InvalidPhone
        // Matches type markers written with plain quotes, while the branch further down matches
        // the same marker with backslash-escaped quotes, as found when JSON is embedded inside a
        // string.
        contains("profile.element.invalid") && contains("{\"type\":\"phone\"}") -> ErrorProcess.InvalidPhone
        contains("profile.element.invalid") && contains("{\"type\":\"email\"}") -> ErrorProcess.InvalidEmail
        contains("player.requisites.email.invalid_value") -> ErrorProcess.InvalidEmail
        contains("profile.element.invalid") && contains("{\\\"type\\\":\\\"phone\\\"}") -> ErrorProcess.InvalidPhone
        contains("verification.phone.unknown_error") -> ErrorProcess.UnknownPhoneError
        contains("profile.challenge.unknown") -> ErrorProcess.IncorrectVerificationCode
        contains("profile.challenge.store") -> ErrorProcess.IncorrectVerificationCode
        contains("redeem_code.incorrect") -> ErrorProcess.IncorrectVerificationCode
        contains("profile.challenge.limit") -> ErrorProcess.ManyRequestVerification
        contains("profile.ratelimit.crossed") -> ErrorProcess.RateLimitCrossed
        contains("redeem_code.code_already_used") -> ErrorProcess.PromoCodeAlreadyUsed
        contains("redeem_code.activation_period_expired") -> ErrorProcess.PromoCodeExpired
        contains("redeem_code.email_not_confirmed") -> ErrorProcess.PromoCodeEmailNotConfirmed
        contains("redeem_code.ended_number_activations") -> ErrorProcess.PromoCodeUsesEnded
        contains("login-blocked") -> ErrorProcess.LoginBlocked
        contains("auth.credentials.duplicate") -> ErrorProcess.CredentialDuplicate
        contains("auth.credentials.unknown") -> ErrorProcess.CredentialUnknown
        contains("auth.credentials.wrong") -> ErrorProcess.CredentialWrong
        contains("auth.credentials.mismatch") -> ErrorProcess.CredentialMistMatch
        contains("auth.credentials.recovery.limit") -> ErrorProcess.RecoveryLimit
        contains("player.locked") -> ErrorProcess.PlayerLocked
        contains("auth.ip.blacklisted") -> ErrorProcess.IpBlackList
        contains("unknown currency_id") -> ErrorProcess.UnknownCurrency
        contains("Bad account number") -> ErrorProcess.InvalidPhone
        contains("auth.recovery_code.invalid") -> ErrorProcess.InvalidCredentials
        contains("auth.credentials.unknown") -> ErrorProcess.UserUnknown
        // The email and gender readonly cases must come before the bare readonly check, which maps
        // any other readonly element to ReadOnlyAddress.
        contains("profile.element.readonly") && contains("\"type\":\"email\"") -> ErrorProcess.EmailReadOnly
        contains("profile.element.readonly") && contains("\"type\":\"gender\"") -> ErrorProcess.GenderReadOnly
        contains("profile.element.readonly") -> ErrorProcess.ReadOnlyAddress
        contains("auth.banned_country") -> ErrorProcess.CountryBlocked
        contains("profile.player.exists") -> ErrorProcess.ProfileAlreadyCreate
        else -> ErrorProcess.UnknownError
    }
}
