/*
 * Checks decimal odds in each display format: for 2.5, US is +150 from (2.5 − 1) × 100, and Hong
 * Kong is 1.5. For 1.5, US is −200 from −100 / 0.5, Indo is −2, and Malay is 0.5. Malay for 3.0 is
 * −1 / 2 = −0.5.
 */
package bet.core_models.utils

import bet.core_models.OddFormat
import org.junit.Assert.assertEquals
import org.junit.Test

class OddConverterTest {

    @Test
    fun decimalOddsConvertToEachFormat() {
        assertEquals("2.50", 2.5.formatOddByType(OddFormat.STANDART))
        assertEquals("+150", 2.5.formatOddByType(OddFormat.US))
        assertEquals("-200", 1.5.formatOddByType(OddFormat.US))
        assertEquals("1.5", 2.5.formatOddByType(OddFormat.HONG_KONG))
        assertEquals("-2", 1.5.formatOddByType(OddFormat.INDO))
        assertEquals("-0.5", 3.0.formatOddByType(OddFormat.MALAY))
        assertEquals("0.5", 1.5.formatOddByType(OddFormat.MALAY))
    }

    @Test
    fun missingOddShowsOneInDecimalFormat() {
        // A missing odd is shown as "1".
        assertEquals("1", (null as Double?).formatOddByType(OddFormat.STANDART))
    }

    @Test
    fun decimalIsTruncatedNotRounded() {
        // 1.999 shows as 1.99, so the value is cut, not rounded up to 2.00.
        assertEquals("1.99", 1.999.formatOddByType(OddFormat.STANDART))
    }
}
