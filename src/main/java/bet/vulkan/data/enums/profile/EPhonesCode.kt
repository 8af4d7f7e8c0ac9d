/*
 * Phone helpers that match a number's prefix against EPhonesCodes, fall back to the device
 * locale's country, and check length once formatting and the code are stripped. getPhoneEnumByCode
 * drives both getPhoneType and isValidPhone, while phoneToServerFormat and removeCodeFromPhone
 * produce the digits whose length is tested.
 */
package bet.vulkan.data.enums.profile

import java.util.Locale

/**
 * Scans every code. Entries without includedCodes match on their stripped code prefix, and the
 * last such match is kept. Entries with includedCodes need the code followed by one sub-code, and
 * they return at once. Null input yields null.
 */
fun String?.getPhoneEnumByCode(): EPhonesCodes? {
    return this?.removeParentheses()?.let { formattedPhone ->
        var type: EPhonesCodes? = null
        EPhonesCodes.values().forEach { eType ->
            if (eType.includedCodes.isEmpty() && formattedPhone.startsWith(eType.code.removeParentheses())) {
                type = eType
            }

            if (eType.includedCodes.isNotEmpty()) {
                eType.includedCodes.find { code ->
                    formattedPhone.startsWith(eType.code.removeParentheses() + code)
                }?.let {
                    // a match on an included code wins immediately
                    return eType
                }
            }
        }
        return@let type
    }
}

/**
 * Case-insensitive ISO lookup that defaults to AFGHANISTAN when no entry matches.
 */
fun getPhoneByCountryISO(iso: String): EPhonesCodes {
    return EPhonesCodes.values().find { code ->
        code.iso.equals(iso, true)
    } ?: EPhonesCodes.AFGHANISTAN
}

fun String?.getPhoneType(): EPhonesCodes {
    return getPhoneEnumByCode() ?: getPhoneByCountryISO(Locale.getDefault().country)
}

fun String?.isValidPhone(): Boolean {
    return if (this != null) {
        val type = getPhoneEnumByCode()
        if (type != null) {
            val phoneWithoutCode = phoneToServerFormat()
                    .removeCodeFromPhone(type)
            // The bounds are inclusive at both ends, so a length equal to minLength or maxLength
            // is valid.
            phoneWithoutCode.length in type.minLength..type.maxLength
        } else {
            false
        }
    } else {
        false
    }
}

fun EPhonesCodes?.getCountryName(): String {
    // Takes the title text before " (", or returns an empty string when the receiver or its title
    // is null.
    return this?.title?.split(" (")?.getOrNull(0).orEmpty()
}

fun String.phoneToServerFormat() =
        replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")
                .replace("]", "")
                .replace("[", "")
                .trim()

fun String.removeCodeFromPhone(type: EPhonesCodes): String {
    return removeParentheses().replace(type.code.removeParentheses(), "")
}

fun String.removeParentheses() = replace("(", "").replace(")", "")
