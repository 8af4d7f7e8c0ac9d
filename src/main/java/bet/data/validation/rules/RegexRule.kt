/*
 * Rule passing text only when the whole of it matches the pattern; null text fails.
 */
package bet.data.validation.rules

import android.view.View

class RegexRule(
    private val pattern: String,
    val action: (view: View) -> Unit
    ) : IValidationRule {

        override fun validateAction() = action
    /**
     * The Regex is compiled again on every call.
     */
    override fun isValid(text: CharSequence?): Boolean =
        text?.matches(Regex(pattern)) ?: false

}
