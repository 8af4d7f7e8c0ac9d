/*
 * Accepts a keystroke only if the field's resulting text is still a valid decimal number;
 * otherwise the edit is cancelled.
 */
package bet.ui.input

import android.text.InputFilter
import android.text.Spanned

class DecimalNumberInputFilter(private val maxDigit: Int = 6, private val maxDecimal: Int = 2) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Applies the pending edit to a copy of the current text, so the whole result is validated
        // rather than only the typed characters.
        val builder = StringBuilder(dest)
        builder.replace(dstart, dend, source?.subSequence(start, end).toString())
        // One leading digit plus up to maxDigit more, so defaults allow seven integer digits:
        // "1234567.12" passes, while "12345678" and "1.123" fail.
        val decimalRegexTelegraphPoint = "(([0-9]{1})([0-9]{0,$maxDigit})?)?(\\.[0-9]{0,$maxDecimal})?".toRegex()
        val decimalRegexComma = "(([0-9]{1})([0-9]{0,$maxDigit})?)?(,[0-9]{0,$maxDecimal})?".toRegex()

        return if (decimalRegexTelegraphPoint.matches(builder.toString()) || decimalRegexComma.matches(builder.toString()))
            null
        else {
            // An empty source is a deletion, so returning the removed text undoes it; for
            // insertions an empty result drops the typed characters.
            if (source?.length == 0) {
                dest?.subSequence(dstart, dend)
            } else {
                ""
            }
        }
    }
}
