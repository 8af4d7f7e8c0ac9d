/* Stand-in for redmadrobot input-mask-android (not served by any registry): only the members this
 * app calls. It formats text as the library does for masks of fixed characters and digit slots:
 * "+93-[00]-[000]" keeps "+93-" as typed-in text and takes one digit per "0" in brackets
 * ("9" is an optional digit). Fixed characters are not part of the extracted value. */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MaskedTextChangedListener(
    primaryFormat: String,
    private val autocomplete: Boolean = true,
    private val autoskip: Boolean = false,
    private val editText: EditText,
    private val listener: TextWatcher? = null,
    private val valueListener: ValueListener? = null
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    /** The result of applying the mask to some text. */
    class Result(val formattedText: String, val extractedValue: String, val complete: Boolean)

    private sealed class Element {
        class Fixed(val char: Char) : Element()
        class Digit(val optional: Boolean) : Element()
    }

    private val elements: List<Element> = parse(primaryFormat)
    private var applying = false
    private var deleting = false
    private var caretAfterEdit = 0

    /**
     * Walks the mask and the text together: a fixed character is taken from the text when it is
     * there and written anyway when more text follows; a slot takes the next digit and drops
     * anything else before it. With autocomplete, fixed characters after the last slot filled are
     * added while typing; with autoskip, fixed characters left at the end are dropped on deletion.
     */
    fun apply(text: String, isDeletion: Boolean = false): Result {
        val out = StringBuilder()
        val extracted = StringBuilder()
        var j = 0
        var complete = true
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            when (element) {
                is Element.Fixed -> {
                    if (j < text.length && text[j] == element.char) {
                        out.append(element.char)
                        j++
                    } else if (hasDigit(text, j) || (autocomplete && !isDeletion && out.isNotEmpty() && j >= text.length)) {
                        out.append(element.char)
                    } else {
                        complete = complete && elements.drop(index).none { it is Element.Digit && !it.optional }
                        break
                    }
                }
                is Element.Digit -> {
                    while (j < text.length && !text[j].isDigit()) j++
                    if (j < text.length) {
                        out.append(text[j])
                        extracted.append(text[j])
                        j++
                    } else {
                        complete = complete && elements.drop(index).none { it is Element.Digit && !it.optional }
                        break
                    }
                }
            }
            index++
        }
        if (isDeletion && autoskip) {
            var end = out.length
            var k = elementIndexAt(out.length) - 1
            while (end > 0 && k >= 0 && elements[k] is Element.Fixed) {
                end--
                k--
            }
            out.setLength(end)
        }
        return Result(out.toString(), extracted.toString(), complete)
    }

    private fun hasDigit(text: String, from: Int): Boolean = (from until text.length).any { text[it].isDigit() }

    /** The number of mask elements that produced the first [length] characters. */
    private fun elementIndexAt(length: Int): Int = minOf(length, elements.size)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!applying) {
            deleting = before > 0 && count == 0
            caretAfterEdit = start + count
        }
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (applying || s == null) return
        val text = s.toString()
        val result = apply(text, deleting)
        applying = true
        if (result.formattedText != text) {
            s.replace(0, s.length, result.formattedText)
        }
        applying = false
        val caret = if (caretAfterEdit >= text.length) result.formattedText.length
        else caretFor(text, caretAfterEdit, result.formattedText)
        if (editText.text === s || editText.text.toString() == result.formattedText) {
            editText.setSelection(caret.coerceIn(0, editText.text.length))
        }
        listener?.afterTextChanged(s)
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText)
    }

    /** Puts the caret after as many digits as stood before it in the edited text. */
    private fun caretFor(text: String, caret: Int, formatted: String): Int {
        val digitsBefore = text.take(caret).count { it.isDigit() }
        if (digitsBefore == 0) return 0
        var seen = 0
        formatted.forEachIndexed { i, c ->
            if (c.isDigit()) seen++
            if (seen == digitsBefore) return i + 1
        }
        return formatted.length
    }

    companion object {
        private fun parse(format: String): List<Element> {
            val list = mutableListOf<Element>()
            var inSlots = false
            for (c in format) {
                when {
                    // Braces are plain text here; in the library, the characters inside them are
                    // fixed but also go into the extracted value.
                    c == '[' -> inSlots = true
                    c == ']' -> inSlots = false
                    inSlots && c == '0' -> list.add(Element.Digit(optional = false))
                    inSlots && c == '9' -> list.add(Element.Digit(optional = true))
                    // Letter and alphanumeric slots such as "A", "a" or "_" become fixed text
                    // here, where the library takes one character of that kind.
                    inSlots -> list.add(Element.Fixed(c))
                    else -> list.add(Element.Fixed(c))
                }
            }
            return list
        }

        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            autocomplete: Boolean = true,
            autoskip: Boolean = false,
            listener: TextWatcher? = null,
            valueListener: ValueListener? = null
        ): MaskedTextChangedListener {
            val maskListener = MaskedTextChangedListener(
                primaryFormat, autocomplete, autoskip, editText, listener, valueListener
            )
            // Only the text watcher is added here; the library's installOn also makes the listener
            // the field's focus listener.
            editText.addTextChangedListener(maskListener)
            return maskListener
        }
    }
}
