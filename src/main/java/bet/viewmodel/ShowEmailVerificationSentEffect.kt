package bet.viewmodel

import bet.viewmodel.profile.personal_info.PersonalInfoContract.Effect

/**
 * Показать диалог об отправке письма для подтверждения email
 */
internal class ShowEmailVerificationSentEffect(
    private val model: ProfilePersonalInfoViewModel
) : () -> Effect {
    /**
     * The email is read from the model's current state when the effect is invoked, not when it was
     * created.
     */
    override fun invoke() = Effect.ShowEmailVerificationSentDialog(
        model.currentState.emailState.email
    )
}
