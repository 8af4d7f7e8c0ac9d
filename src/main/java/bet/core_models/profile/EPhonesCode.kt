/*
 * Resolves an EPhonesCodes entry from a phone string's dialing prefix, strips formatting for the
 * server, and checks number length. isValidPhone chains these: it resolves the entry, normalizes
 * the string, removes the entry's code, then checks the remaining length.
 */
package bet.core_models.profile

import java.util.Locale

/**
 * If the input is null or no prefix matches, it falls back to the entry whose iso equals the
 * default locale's country.
 */
fun String?.getPhoneType(): EPhonesCodes {
    return this.getPhoneEnumByCode()
        ?: getPhoneByCountryISO(Locale.getDefault().country)
}

fun EPhonesCodes?.getCountryName(): String {
    // Keeps the title text before " (", so "X (Y)" gives "X"; a null entry or title gives an empty
    // string.
    return this?.title?.split(" (")?.getOrNull(0) ?: ""
}

fun String?.getPhoneEnumByCode(): EPhonesCodes? {
    this ?: return null
    val clearCodeTmp = this.removeParentheses()
    var result: EPhonesCodes? = null
    for (value: EPhonesCodes in EPhonesCodes.values()) {
        if (value.includedCodes.isEmpty()) {
            val clearCode = value.code.removeParentheses()
            if (clearCodeTmp.startsWith(clearCode))
                // There is no early return here, so a later entry in declaration order that also
                // matches replaces an earlier one.
                result = value
        } else {
            // Codes with sub-prefixes match only on the full code plus one of the included prefixes
            for (includedCode in value.includedCodes) {
                val clearCode = value.code.removeParentheses()
                if (clearCodeTmp.startsWith(clearCode + includedCode))
                    return value
            }
        }
    }
    return result
}

fun getPhoneByCountryISO(iso: String): EPhonesCodes {
    for (phoneCode: EPhonesCodes in EPhonesCodes.values())
        if (phoneCode.iso.equals(iso, ignoreCase = true))
            return phoneCode
    // Returned when no iso matches, including when the locale country is empty.
    return EPhonesCodes.AFGHANISTAN
}

fun String.phoneToServerFormat(): String {
    return this
        .replace("(", "")
        .replace(")", "")
        .replace(" ", "")
        .replace("-", "")
        .replace("]", "")
        .replace("[", "")
        .trim()
}

fun String.removeCodeFromPhone(type: EPhonesCodes): String {
    // replace removes every occurrence of the code, not only a leading one.
    return this.removeParentheses().replace(type.code.removeParentheses(), "")
}

fun String.removeParentheses() = this.replace("(", "").replace(")", "")

fun String?.isValidPhone(): Boolean {
    if (this == null) return false
    val phoneEnum = this.getPhoneEnumByCode() ?: return false
    val number: String = this.phoneToServerFormat().removeCodeFromPhone(phoneEnum)
    // Both bounds are inclusive.
    if (number.length in phoneEnum.minLength..phoneEnum.maxLength) return true
    return false
}
