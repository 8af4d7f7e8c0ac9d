/*
 * Limits text input to decimal numbers by building the text as it would read after the edit and
 * testing it against two regexes.
 */
package bet.vulkan.ui.input

import android.text.InputFilter
import android.text.Spanned

class DecimalNumberInputFilter(private val maxDigit: Int = 6, private val maxDecimal: Int = 2) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val builder = StringBuilder(dest)
        builder.replace(dstart, dend, source?.subSequence(start, end).toString())
        // Defaults allow 1 to 7 integer digits and up to 2 decimals, so "1234567.12" passes and
        // "12.345" fails.
        val pattern = "(([0-9]{1})([0-9]{0,$maxDigit})?)?(\\.[0-9]{0,$maxDecimal})?".toRegex()
        val patternDotComma = "(([0-9]{1})([0-9]{0,$maxDigit})?)?(,[0-9]{0,$maxDecimal})?".toRegex()

        // A dot or a comma is accepted as the separator, but not both in one value.
        return if (!builder.toString().matches(pattern) && !builder.toString().matches(patternDotComma)) {
            // Returning null keeps the edit. On rejection, a deletion gets back the removed text
            // so it is undone, and an insertion becomes "".
            if (source?.isEmpty() == true) dest?.subSequence(dstart, dend) else ""
        } else null
    }
}
