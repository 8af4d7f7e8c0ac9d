/*
 * Rule passing any text that is neither null nor empty; whitespace-only text such as " " still
 * passes.
 */
package bet.data.validation.rules

import android.view.View

class NotEmptyRule(
    val action: (view: View) -> Unit
) : IValidationRule {

    override fun validateAction() = action

    override fun isValid(text: CharSequence?): Boolean {
        return !(text.isNullOrEmpty())
    }

}
