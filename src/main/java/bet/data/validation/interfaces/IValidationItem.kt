/*
 * Contract for one validated view: it holds rules and an optional action, and reports whether it
 * currently passes.
 */
package bet.data.validation.interfaces

import android.view.View
import bet.data.validation.rules.IValidationRule

interface IValidationItem {
    val view: View

    var action: (() -> Unit)?
    fun addRule(rule: IValidationRule)
    fun clearRules()
    fun isValidItem(): Boolean
    fun isValidateGone(isValue: Boolean)
}
