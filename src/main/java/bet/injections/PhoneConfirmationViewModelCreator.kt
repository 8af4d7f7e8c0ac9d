/*
 * Builds a PhoneConfirmationViewModel from a caller-supplied String and an interactor resolved
 * from the given Koin scope.
 */
package bet.injections

import bet.domains.interactors.profile.verification.IPhoneConfirmationInteractor
import bet.ui.fragments.profile.forgot_password.PhoneConfirmationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhoneConfirmationViewModelCreator {
    /**
     * The String is the first positional parameter, so callers must supply it when requesting this
     * view model.
     */
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): PhoneConfirmationViewModel =
        PhoneConfirmationViewModel(
            parameters.component1<String>(),
            scope.get<IPhoneConfirmationInteractor>()
        )
}
