/*
 * Converts decimal odds into US, Hong Kong, Indonesian or Malaysian display strings, falling back
 * to plain two-decimal output. formatOddByType picks a converter by format. Each regional
 * converter starts from the profit per unit stake (odd - 1) and passes the result to a Locale.US
 * rounding helper, so the decimal separator is a dot whatever the device locale.
 */
package bet.core_models.utils

import bet.core_models.OddFormat
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**Central function for odd conversion depends on [format]*/
fun Double?.formatOddByType(format: OddFormat): String {
    // The four regional formats convert a null odd as 0.0, while the fallback returns "1" for
    // null.
    return when (format) {
        OddFormat.US -> createUsFormat(this ?: 0.0)
        OddFormat.HONG_KONG -> createHongKong(this ?: 0.0)
        OddFormat.INDO -> createIndonesian(this ?: 0.0)
        OddFormat.MALAY -> createMalaysian(this ?: 0.0)
        else -> this?.roundToTwo() ?: 1.toString()
    }
}

private fun createUsFormat(odd: Double): String {

    // For example, 2.5 gives 1.5*100 = +150, and 1.5 gives -100/0.5 = -200.
    val newOdd = if (odd >= 2) {
        (odd - 1) * 100
    } else {
        -100 / (odd - 1)
    }

    val roundedToZero = newOdd.roundToZero()
    // Only positive values get a "+"; negative ones already carry their minus sign from
    // formatting.
    return if (newOdd > 0) {
        "+$roundedToZero"
    } else {
        roundedToZero
    }
}

private fun createHongKong(odd: Double): String {
    val newOdd: Double = (odd - 1)
    return newOdd.roundToThree()
}

private fun createIndonesian(odd: Double): String {
    var newOdd: Double = (odd - 1)
    // A profit below 1 is replaced by its negative inverse: 1.5 gives 0.5 and then -2, while 3.0
    // gives 2 unchanged.
    if (!(newOdd >= 1)) {
        newOdd = -1 * (1 / newOdd)
    }

    return newOdd.roundToThree()
}

private fun createMalaysian(odd: Double): String {
    var newOdd: Double = (odd - 1)
    // A profit above 1 is replaced by its negative inverse: 3.0 gives 2 and then -0.5, while 1.5
    // gives 0.5 unchanged.
    if (!(newOdd <= 1)) {
        newOdd = -1 * (1 / newOdd)
    }

    return newOdd.roundToThree()
}

fun Double.roundToZero(): String {
    // %.0f rounds half up, so 149.5 becomes "150".
    return String.format(Locale.US, "%.0f", this)
}

fun Double.roundToThree(): String {
    val df = DecimalFormat("#.###", DecimalFormatSymbols(Locale.US))
    // DOWN truncates toward zero, so -0.6667 becomes "-0.666"; with '#' trailing zeros are
    // dropped, so 2.0 becomes "2".
    df.roundingMode = RoundingMode.DOWN

    return df.format(this)
}

fun Double.roundToTwo(): String {
    // 1.999 becomes "1.99" and 2.0 becomes "2.00".
    val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    df.roundingMode = RoundingMode.DOWN

    return df.format(this)
}
