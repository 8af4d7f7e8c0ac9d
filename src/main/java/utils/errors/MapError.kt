/*
 * Converts a server error, given as raw message text or as an ApiError, into one of the Errorri
 * enums so callers can show a localized message. Both overloads test codes in a fixed order and
 * return the first match, so when a message holds several codes the earlier branch wins. A null
 * input and any text that matches no branch both give LoginError.UNKNOWN.
 */
package utils.errors

import bet.graphql.web.core.ApiError

class MapError {
    companion object {
        /**
         * Matching is by substring, so a code anywhere inside a longer message counts; for example
         * "error: auth.credentials.wrong" gives LoginError.S_CRED_UNKNOWN.
         */
        fun fromMessage(message: String?): Errorri {
            if (message == null) {
                // A null message gives a generic error instead of failing, so callers get
                // something to display without checking for null.
                return LoginError.UNKNOWN
            }

            return when {
                message.contains("auth.credentials.duplicate") -> SignUpError.S_CREDENTIALS_DUPLICATE
                message.contains("cps2.api.sms_code.wrong") -> SignUpError.S_SMS_WRONG_CODE
                // A wrong SMS code, a crossed call limit and an incorrect phone number all
                // collapse into S_SMS_WRONG_CODE, so the user sees the same wrong-code text for
                // each.
                message.contains("cps2.api.sms_code.calls_limit_crossed") -> SignUpError.S_SMS_WRONG_CODE
                message.contains("cps2.api.sms_code.incorrect_phone_number") -> SignUpError.S_SMS_WRONG_CODE

                message.contains("auth.credentials.unknown") -> LoginError.S_CRED_UNKNOWN
                message.contains("auth.credentials.mismatch") -> LoginError.S_CRED_MISMATCH
                message.contains("auth.credentials.wrong") -> LoginError.S_CRED_UNKNOWN
                message.contains("auth.credentials.recovery.limit") -> SignUpError.S_RECOVERY_SMS_LIMIT_CROSSED
                message.contains("player.locked") -> LoginError.S_PLAYER_LOCKED
                message.contains("auth.ip.blacklisted") -> LoginError.IP_BLACKLISTED

                message.contains("profile.challenge.limit") -> ConfirmEmailError.S_TOO_MANY_REQUEST
                message.contains("profile.challenge.unknown") -> ConfirmEmailError.S_WRONG_CODE

                message.contains("auth.password.mismatch") -> ChangePassError.S_PASSWORD_MISMATCH

                message.contains("auth.password.mismatch") -> ChangePassError.S_PASSWORD_MISMATCH

                message.contains("unknown currency_id") -> CreateProfileBySocialError.CREATE_PROFILE

                message.contains("Bad account number") -> WithdrawInitError.S_WRONG_PHONE

                else -> LoginError.UNKNOWN
            }
        }

        /**
         * Asks ApiError.containsCode instead of scanning text. Compared with the string overload,
         * it adds the age, profile-rule and verification-response codes. It has no recovery-limit,
         * currency or account-number mappings, so those cases end in LoginError.UNKNOWN here.
         */
        fun fromMessage(error: ApiError?): Errorri {
            if (error == null) {
                return LoginError.UNKNOWN
            }

            return when {
                error.containsCode("auth.credentials.duplicate") -> SignUpError.S_CREDENTIALS_DUPLICATE

                error.containsCode("cps2.api.sms_code.wrong") -> SignUpError.S_SMS_WRONG_CODE
                error.containsCode("cps2.api.sms_code.calls_limit_crossed") -> SignUpError.S_SMS_WRONG_CODE
                error.containsCode("cps2.api.sms_code.incorrect_phone_number") -> SignUpError.S_SMS_WRONG_CODE
                error.containsCode("verification.authy.api.response.error") -> SignUpError.S_SMS_WRONG_CODE

                error.containsCode("profile.player.adult") -> SignUpError.S_WRONG_AGE
                error.containsCode("profile.rule.validation") -> SignUpError.S_PROFILE_VALIDATION

                error.containsCode("auth.credentials.unknown") -> LoginError.S_CRED_UNKNOWN
                error.containsCode("auth.credentials.mismatch") -> LoginError.S_CRED_MISMATCH
                error.containsCode("auth.credentials.wrong") -> LoginError.S_CRED_UNKNOWN
                error.containsCode("player.locked") -> LoginError.S_PLAYER_LOCKED
                error.containsCode("auth.ip.blacklisted") -> LoginError.IP_BLACKLISTED

                error.containsCode("profile.challenge.limit") -> ConfirmEmailError.S_TOO_MANY_REQUEST
                error.containsCode("profile.challenge.unknown") -> ConfirmEmailError.S_WRONG_CODE

                error.containsCode("auth.password.mismatch") -> ChangePassError.S_PASSWORD_MISMATCH

                else -> LoginError.UNKNOWN
            }
        }
    }
}
