/*
 * Factory for the effect that opens the login-type picker, where each call builds a new effect
 * carrying the type given at construction.
 */
package bet.auth.ui.sign_up

import bet.core_models.auth.ELoginType

internal class SelectLoginTypeDialogEffect(
    private val currentLoginType: ELoginType
) : () -> SignUpContract.Effect {
    override fun invoke(): SignUpContract.Effect {
        return SignUpContract.Effect.ShowSelectLoginTypeDialog(currentLoginType)
    }
}
