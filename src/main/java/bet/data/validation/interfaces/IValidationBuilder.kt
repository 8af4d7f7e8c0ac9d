/*
 * Chainable builder contract for a view's rules; each configuring call returns the builder, and
 * build() ends setup.
 */
package bet.data.validation.interfaces

import bet.data.validation.rules.IValidationRule

interface IValidationBuilder {

    fun addRule(rule: IValidationRule): IValidationBuilder

    fun clearRule(): IValidationBuilder

    fun isValidateGone(isValue: Boolean): IValidationBuilder

    fun build()
}
