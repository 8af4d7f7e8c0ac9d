/*
 * Groups views, attaches rules to each group and validates all registered views on demand. addItem
 * fills a pending group; addRule, isValidateGone and clearRule touch only that group, and build
 * moves it into the checked list and empties it, so later rule calls reach only the next group.
 * Pending items are not validated until build.
 */
package bet.data.validation

import android.view.View
import bet.data.validation.interfaces.IValidateHandler
import bet.data.validation.interfaces.IValidationBuilder
import bet.data.validation.interfaces.IValidationItem
import bet.data.validation.rules.IValidationRule

internal class ValidationHandler : IValidationBuilder, IValidateHandler {
    override var validationSuccessAction: (() -> Unit)? = null
    override var validationErrorAction: ((List<IValidationItem>) -> Unit)? = null

    private val validationList = arrayListOf<IValidationItem>()
    private val errorList = arrayListOf<IValidationItem>()
    private var currentItems = arrayListOf<IValidationItem>()

    override fun addItem(vararg views: View?): IValidationBuilder {
        views.filterNotNull().forEach { view ->
            currentItems.add(ValidationItem(view))
        }
        return this
    }

    override fun addRule(rule: IValidationRule): IValidationBuilder {
        currentItems.forEach {
            it.addRule(rule)
        }
        return this
    }

    override fun isValidateGone(isValue: Boolean): IValidationBuilder {
        currentItems.forEach {
            it.isValidateGone(isValue)
        }
        return this
    }

    override fun clearRule(): IValidationBuilder {
        currentItems.forEach {
            it.clearRules()
        }
        return this
    }

    override fun build() {
        currentItems.forEach {
            validationList.add(it)
        }
        currentItems.clear()
    }

    override fun validate() {
        errorList.clear()
        validationList.forEach {
            // isValidItem runs first and sets the failing rule's action; ValidationItem equality
            // is by view, so a view registered twice is reported once.
            if (!it.isValidItem() && !errorList.contains(it)) {
                it.action?.invoke()
                errorList.add(it)
            }
        }
        if (errorList.isEmpty()) {
            validationSuccessAction?.invoke()
        } else {
            // The same list is cleared on the next validate.
            validationErrorAction?.invoke(errorList)
        }
    }
}
