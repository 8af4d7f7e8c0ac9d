/*
 * Stateless, so one instance can serve any field. Rules are tried in a fixed order, so a blank
 * value reports FieldRequired before any format error. Phone checks take the dialling code and
 * length range from EPhonesCodes.
 */
package bet.auth.domain

import android.util.Patterns
import bet.auth.utils.containsLetter
import bet.core.errors.ErrorProcess
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes
import bet.core_models.profile.phoneToServerFormat

/**
 * The rules of the sign-in and sign-up fields. Each check returns the first rule the value breaks,
 * or null when it is valid.
 */
class AuthFieldsValidator {

    /**
     * An email must look like an address; a phone (in server format, e.g. "+380501234567") must
     * start with the dialling code of countryCode and have as many digits after it as that
     * country's numbers have. A login that is empty, or only the dialling code, is missing.
     */
    fun validateLogin(login: String, type: ELoginType, countryCode: String = ""): ErrorProcess? {
        return when (type) {
            ELoginType.EMAIL -> when {
                login.isBlank() -> ErrorProcess.FieldRequired
                // Trimmed first, so spaces around an otherwise valid address pass.
                !Patterns.EMAIL_ADDRESS.matcher(login.trim()).matches() -> ErrorProcess.InvalidEmail
                else -> null
            }

            ELoginType.PHONE -> {
                val code = countryCode.phoneToServerFormat()
                val phone = login.phoneToServerFormat()
                // Matched against the raw countryCode, not its formatted copy.
                val country = EPhonesCodes.values().firstOrNull { it.code == countryCode }
                when {
                    // A login equal to countryCode formats to the same string as code, so it
                    // counts as missing, not invalid.
                    phone.isEmpty() || phone == code -> ErrorProcess.FieldRequired
                    // An unknown country code makes any number invalid.
                    country == null || !phone.startsWith(code) -> ErrorProcess.InvalidPhone
                    else -> {
                        val number = phone.removePrefix(code)
                        // For example, a remainder of "501234567" has 9 digits and passes only if
                        // 9 lies within the country's range. Any non-digit fails.
                        if (number.all { it.isDigit() } && number.length in country.minLength..country.maxLength) {
                            null
                        } else {
                            ErrorProcess.InvalidPhone
                        }
                    }
                }
            }
        }
    }

    /**
     * A password needs at least REQ_PASS_LENGTH characters, a digit and a letter.
     */
    fun validatePassword(password: String): ErrorProcess? {
        return when {
            password.isBlank() -> ErrorProcess.FieldRequired
            // Length counts every character, spaces included, so "abc12" has 5 and fails here.
            password.length < REQ_PASS_LENGTH -> ErrorProcess.PassLength
            // "abcdef" passes the length rule and stops here.
            !password.contains("\\d".toRegex()) -> ErrorProcess.PassNumber
            !password.containsLetter() -> ErrorProcess.PassLetter
            else -> null
        }
    }

    companion object {
        private const val REQ_PASS_LENGTH = 6
    }
}
