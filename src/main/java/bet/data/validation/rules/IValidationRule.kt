/*
 * Contract for a rule: a check on nullable text plus the view action tied to it.
 */
package bet.data.validation.rules

import android.view.View

interface IValidationRule {

    fun validateAction(): (view: View) -> Unit

    fun isValid(text: CharSequence?): Boolean
}
