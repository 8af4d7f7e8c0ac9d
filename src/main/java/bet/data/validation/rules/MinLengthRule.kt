/*
 * Rule passing text at least the given length long, paired with a view action.
 */
package bet.data.validation.rules

import android.view.View

class MinLengthRule(
    private val length: Int,
    val action: (view: View) -> Unit
) : IValidationRule {

    override fun validateAction() = action

    override fun isValid(text: CharSequence?): Boolean {
        // Null text counts as length 0, so with length 3 null and "ab" fail while "abc" passes.
        return (text?.length ?: 0) >= length
    }

}
