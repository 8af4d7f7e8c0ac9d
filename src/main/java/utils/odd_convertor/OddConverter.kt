/*
 * Formats a decimal odd as text in the chosen OddFormat. For the four converted formats a null odd
 * is treated as 0.0; the other formats show a null odd as "1".
 */
package utils.odd_convertor

import bet.core_models.OddFormat
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

fun Double?.formatOddByType(format: OddFormat): String =
    when (format) {
        OddFormat.US -> createUsFormat(this ?: 0.0)
        OddFormat.HONG_KONG -> createHongKong(this ?: 0.0)
        OddFormat.INDO -> createIndonesian(this ?: 0.0)
        OddFormat.MALAY -> createMalaysian(this ?: 0.0)
        else -> this?.let { it.roundToTwo() } ?: "1"
    }

private fun createUsFormat(value: Double): String {
    // For 2.5 this gives 150 and the result "+150"; for 1.5 it gives -100 / 0.5 = -200, and the
    // result "-200" has no plus sign.
    val num = if (value >= 2) (value - 1) * 100 else -100 / (value - 1)
    val temp = num.roundToZero()
    return if (num > 0) "+$temp" else temp

}

private fun createHongKong(value: Double): String {
    val num = value - 1
    return num.roundToThree()
}

private fun createIndonesian(value: Double): String {
    var num = value - 1
    // For 1.5, num is 0.5, which is below 1, so the result is -1 / 0.5 = -2; for 3.0 it stays 2.
    num = if (num >= 1) num else (-1 * (1 / num))
    return num.roundToThree()
}

private fun createMalaysian(value: Double): String {
    var num = value - 1
    // This mirrors the Indonesian rule: 3.0 gives 2, which is above 1, so the result is -0.5; 1.5
    // keeps 0.5.
    num = if (num <= 1) num else (-1 * (1 / num))
    return num.roundToThree()
}

fun Double.roundToZero(): String = String.format(Locale.US, "%.0f", this)

fun Double.roundToThree(): String {
    val decimal = DecimalFormat("#.###")
    // DOWN truncates toward zero, so 1.2349 becomes "1.234". The pattern drops trailing zeros, and
    // the default locale picks the decimal separator.
    decimal.roundingMode = RoundingMode.DOWN
    return decimal.format(this)
}

fun Double.roundToTwo(): String {
    val decimal = DecimalFormat("#.##")
    decimal.roundingMode = RoundingMode.DOWN
    return decimal.format(this)
}
