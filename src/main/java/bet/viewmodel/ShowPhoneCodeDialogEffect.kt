/*
 * Produces the effect that opens the country-code picker, passing the phone type derived from the
 * phone in the click event.
 */
package bet.viewmodel

import bet.core_models.profile.getPhoneType
import bet.viewmodel.profile.personal_info.PersonalInfoContract.Effect
import bet.viewmodel.profile.personal_info.PersonalInfoContract.Event

/**
 * Открыть диалог для выбора кода страны
 */
internal class ShowPhoneCodeDialogEffect(
    private val event: Event.OnSelectPhoneCodeClick
) : () -> Effect {
    /**
     * The phone is read from the event, not from the current state.
     */
    override fun invoke() = Effect.ShowPhoneCodeDialog(event.phone.getPhoneType())
}
