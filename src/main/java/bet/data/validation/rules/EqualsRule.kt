/*
 * Rule holding a newText value and a view action; validateAction returns that action as given.
 */
package bet.data.validation.rules

import android.view.View

class EqualsRule(
    private val newText: CharSequence?,
    val action: (view: View) -> Unit
) : IValidationRule {

    override fun validateAction() = action

    // Always reports the text as invalid
    override fun isValid(text: CharSequence?): Boolean {
        return false
    }

}
