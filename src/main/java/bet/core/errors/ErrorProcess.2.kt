package bet.core.errors

import org.json.JSONObject

/**
 * The structured JSON error wins when it maps to a known case; otherwise the raw message is
 * matched, which never returns null.
 */
fun BaseError.processError(): ErrorProcess? {
    return jsonError.processError()
        ?: message.processError()
}

/**
 * Only the first entry of "errors" is inspected. A null receiver, or JSON that matches no case,
 * returns null.
 */
fun JSONObject?.processError(): ErrorProcess? {
    return this?.let { jsonObject ->
        val errorExtra = jsonObject
            .optJSONArray("errors")
            ?.optJSONObject(0)

        val code = errorExtra
            ?.optJSONObject("extensions")
            ?.optString("code")

        val error = errorExtra?.optString("message")

        // Limit codes are checked first, then the message text, then login and registration codes.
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
    // Only these three codes carry a "states" array; any other code leaves the error to the
    // message and login checks.
    if (code != "player_limit_crossed" && code != "player.limit.crossed" && code != "E_GFR_SYSTEM_ERROR") return null

    val array = extensions
        ?.optJSONArray("states")

    val arrayList = ArrayList<String>()
    var i = 0
    try {
        // The loop stops at the first index that is missing or not an object, so states after a
        // gap are never read.
        while (array?.optJSONObject(i) != null) {
            val obj = array.optJSONObject(i)
            if (obj?.optBoolean("crossed") == true) {
                val type = obj.optString("type")
                arrayList.add(type)
            }
            i += 1
        }
    } catch (e: Exception) {
        // Malformed states are ignored; whatever was collected so far is used
    }
    // When several crossed states are present, this chain fixes the priority: required limits
    // first, requisites last. For example, crossed "deposit" plus "gaming-time" gives
    // GameLimitBlocked.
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

    return null
}

private fun processErrorFromMessage(
    message: String?
): ErrorProcess? {
    if (message.isNullOrEmpty()) return null

    if (message == "play.credentials.missing")
        return ErrorProcess.PlayerCredentialsMissingError

    return null
}

private fun processLoginError(
    code: String?
): ErrorProcess? {
    if (code.isNullOrEmpty()) return null

    return when (code) {
        "E_GFR_LOGIN_NOT_ALLOWED",
        "E_GFR_REGISTRATION_NOT_ALLOWED",
        "auth.social.registration.banned",
        "E_GFR_REGISTRATION_NOT_ALLOWED_FROM_COUNTRY" -> ErrorProcess.RegisterBlocked

        else -> null
    }
}

/**
 * A null string maps to UnknownError, and so does any text that matches no pattern.
 */
fun String?.processError(): ErrorProcess {

    // Branches are tried in order and the first substring match wins, so a more specific pattern
    // must stay above any broader one that also matches it.
    return when {
        this == null -> ErrorProcess.UnknownError
        contains("verification.phone.too_many_requests") -> ErrorProcess.ManyRequestVerification
        contains("auth.password.mismatch") -> ErrorProcess.IncorrectPassword
        // This catches "auth.credentials.wrong" before the later CredentialWrong branch, so that
        // branch never fires; the same holds for the second "auth.credentials.unknown" check
        // below.
        this.contains("auth.credentials.wrong") -> ErrorProcess.IncorrectLoginOrPassword
        // An email clash needs both markers; without "type=email" the next branch treats any
        // not-unique element as a phone clash.
        contains("profile.element.not_unique") && contains("type=email") -> ErrorProcess.EmailAlreadyUse
        contains("profile.element.not_unique") -> ErrorProcess.PhoneAlreadyUse
        contains("phone.validation.parse.exception") -> ErrorProcess.InvalidPhone
        contains("phone.invalid") -> ErrorProcess.InvalidPhone
        contains("profile.element.invalid") && contains("{\"type\":\"phone\"}") -> ErrorProcess.InvalidPhone
        contains("profile.element.invalid") && contains("{\"type\":\"email\"}") -> ErrorProcess.InvalidEmail
        contains("player.requisites.email.invalid_value") -> ErrorProcess.InvalidEmail
        // This matches the phone type with escaped quotes, as seen when the error JSON is embedded
        // as a string inside another message.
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
        contains("profile.element.readonly") && contains("\"type\":\"email\"") -> ErrorProcess.EmailReadOnly
        contains("profile.element.readonly") && contains("\"type\":\"gender\"") -> ErrorProcess.GenderReadOnly
        // Any readonly element that is neither email nor gender falls through to this branch.
        contains("profile.element.readonly") -> ErrorProcess.ReadOnlyAddress
        contains("auth.banned_country") -> ErrorProcess.CountryBlocked
        contains("profile.player.exists") -> ErrorProcess.ProfileAlreadyCreate
        else -> ErrorProcess.UnknownError
    }
}
