/*
 * Creates a new validation handler, exposing it through IValidateHandler.
 */
@file:JvmName("ValidationHandlerKt")

package bet.data.validation

import bet.data.validation.interfaces.IValidateHandler

fun createValidateHandler(): IValidateHandler =
    ValidationHandler()
