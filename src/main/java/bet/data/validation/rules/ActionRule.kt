/*
 * Rule whose check is the supplied predicate on the text, paired with a view action that
 * validateAction returns as given.
 */
package bet.data.validation.rules

import android.view.View

class ActionRule(
    private val validate: (CharSequence?) -> Boolean,
    val action: (view: View) -> Unit
    ) : IValidationRule {

        override fun validateAction() = action
    override fun isValid(text: CharSequence?): Boolean {
        return validate(text)
    }

}
