/*
 * Binds one view to a list of rules and checks them against the view's text. isValidItem tries
 * rules in the order added and stops at the first that fails, storing an action that runs that
 * rule's validateAction on the view. Equality comes only from the view.
 */
package bet.data.validation

import android.view.View
import android.widget.TextView
import bet.data.validation.interfaces.IValidationCustomView
import bet.data.validation.interfaces.IValidationItem
import bet.data.validation.rules.IValidationRule

data class ValidationItem(override val view: View) : IValidationItem {
    override var action: (() -> Unit)? = null
    private val rules: ArrayList<IValidationRule> = arrayListOf()
    var isValidateGone = true

    override fun isValidItem(): Boolean {
        rules.forEach {
            if (!it.validate()) {
                action = {
                    it.validateAction().invoke(view)
                }
                return false
            }
        }
        return true
    }

    override fun addRule(rule: IValidationRule) {
        this.rules.add(rule)
    }

    override fun isValidateGone(isValue: Boolean) {
        this.isValidateGone = isValue
    }

    override fun clearRules() {
        this.rules.clear()
    }

    // Hidden views pass without checking unless gone views are validated too.
    private fun IValidationRule.validate() =
        if (isValidateGone || view.isShown) {
            isValid(getValidateText())
        } else {
            true
        }

    /**
     * A view implementing IValidationCustomView is read that way even if it is also a TextView;
     * other views throw only once a rule is actually checked.
     */
    private fun getValidateText(): CharSequence =
        when (this.view) {
            is IValidationCustomView -> this.view.getValidateText().toString()
            is TextView -> this.view.text.toString()
            else -> throw IllegalArgumentException("View must be subclass TextView or implement IValidationCustomView")
        }
}
