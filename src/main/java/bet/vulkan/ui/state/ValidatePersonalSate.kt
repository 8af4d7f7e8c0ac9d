/*
 * Outcomes of validating personal details: phone errors, a plain close, or a save-warning dialog.
 */
package bet.vulkan.ui.state

sealed class ValidatePersonalSate{
    object ErrorNoPhoneValidate : ValidatePersonalSate()
    object IncorrectPhone : ValidatePersonalSate()

    object SimpleClose : ValidatePersonalSate()

    object ShowWarningSaveDialog : ValidatePersonalSate()
}
