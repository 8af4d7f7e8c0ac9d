/*
 * Formatting, validation, hashing and encoding helpers for strings and numbers, plus builders for
 * the app's host URI and user agent. Each function stands alone with no shared state, except the
 * private locale table built once when the file loads.
 */
package bet.utils

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.util.Patterns
import bet.R
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

const val COUNTRY_CODE_WORLD = "WORLD"
const val COUNTRY_CODE_WORLD_TITLE = "World"
const val FLAG_URL = "https://www.countryflags.io/{}/flat/64.png"

// Upper-cased ISO 639-2 language code -> locale
private val localeMap: HashMap<String, Locale> = Locale.getISOLanguages().let { languages ->
    val map = HashMap<String, Locale>(languages.size)
    for (language in languages) {
        val locale = Locale(language)
        // Keys each two-letter language by its three-letter code, so "en" is stored under "ENG".
        map[locale.isO3Language.uppercase(Locale.getDefault())] = locale
    }
    map
}

fun formatBalance(currencyCode: String?, value: Double?): String {
    try {
        val sign = when (currencyCode) {
            "USD" -> "$"
            "RUB" -> "₽"
            "EUR" -> "€"
            else -> ""
        }

        // The Russian locale groups thousands with a space and uses a comma for decimals, so
        // 1234.5 with "USD" becomes "1 234,50 $".
        val formattedString: String = String.format(Locale("RU", "ru"), "%,.2f", value)
        return formattedString.replace(".", ",", false) + " $sign"

    } catch (e: Exception) {
        Log.e("formatBalance", e.message ?: "")
    }

    // Reached only when formatting throws; the error is logged and a bare "0" is returned with no
    // currency sign.
    return "0"
}

fun String.isValidPassword(): Boolean {
    // Requires at least one digit and one ASCII letter and allows nothing else: "abc1" passes,
    // while "abc", "123" and "ab c1" fail.
    val pattern = "^(?=.*[0-9])(?=.*[a-zA-Z])([a-zA-Z0-9]+)\$"
    return Regex(pattern).matches(this)
}

/**
 * Writes two lowercase hex digits per digest byte of the UTF-8 input; an unknown algorithm name
 * makes getInstance throw.
 */
fun hashStringByAlgorithm(input: String, algorithm: String): String {
    return MessageDigest
        .getInstance(algorithm)
        .digest(input.toByteArray())
        .fold("", { str, it -> str + "%02x".format(it) })
}

fun String?.isValidEmail(): Boolean {
    return if (isNullOrBlank()) {
        false
    } else {
        Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }
}

fun isValidPhone(phone: String?): Boolean {
    return if (phone.isNullOrBlank()) {
        false
    } else {
        Patterns.PHONE.matcher(phone).matches()
    }
}

fun String.isInt(): Boolean {
    return this.toIntOrNull() != null
}

fun getHostUrlBuilder(context: Context): Uri.Builder {
    return Uri.Builder()
        .scheme("https")
        .authority(context.getString(R.string.intentFilterHost))
}

fun getAppUserAgent(): String {
    return (System.getProperty("http.agent") ?: "").plus(" NativeApp/Android/app.sample.example/v2.22.2/intbrowsrm")
}

fun String.getMD5(): String {
    try {
        val md = MessageDigest.getInstance("MD5")
        md.update(this.toByteArray())
        val messageDigest = md.digest()
        // BigInteger drops leading zero digits, so the loop pads the result back to the 32 hex
        // characters of a 16-byte digest.
        val no = BigInteger(1, messageDigest).toString(16)
        val hashtext = StringBuilder(no)
        while (hashtext.length < 32) {
            hashtext.insert(0, "0")
        }
        return hashtext.toString()
    } catch (e: NoSuchAlgorithmException) {

        e.printStackTrace()
        return ""
    }
}

fun String.getBase64(): String {
    return Base64.encodeToString(this.toByteArray(), Base64.NO_WRAP)
}

fun String.containsLetter(): Boolean {
    return Regex("\\p{L}").containsMatchIn(this)
}

fun String.separateByThousands(): String {
    val formatter = DecimalFormat().apply {
        val s = DecimalFormatSymbols.getInstance()
        s.groupingSeparator = ' '
        decimalFormatSymbols = s
    }

    // Input that does not parse as a float is formatted as 0; "1234567" gives "1 234 567".
    return formatter.format(toFloatOrNull() ?: 0.0f).toString()
}

fun String.checkCardByLuhnAlgorithm(): Boolean {

    // Doubles every second digit from the right and subtracts 9 from doubles above 9, so a 7
    // becomes 5.
    val numbers = reversed()
        .map { Character.getNumericValue(it) }
        .mapIndexed { index, i ->
            if (index % 2 != 0) {
                if (i < 5) {
                    i * 2
                } else {
                    i * 2 - 9
                }
            } else
                i
        }

    // "18" reverses to 8 and 1; the 1 doubles to 2, the sum is 10, and the check passes.
    return numbers.sum() % 10 == 0
}
