/*
 * Rule holding a newText value and a view action; validateAction hands back that action unchanged
 * to callers.
 */
package bet.data.validation.rules

import android.view.View

class NotEqualsRule(
    private val newText: CharSequence?,
    val action: (view: View) -> Unit
        ) : IValidationRule {

        override fun validateAction() = action
    // Always reports the text as invalid
    override fun isValid(text: CharSequence?): Boolean {
        return false
    }

}
