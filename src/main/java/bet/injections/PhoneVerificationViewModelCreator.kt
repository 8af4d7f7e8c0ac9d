/*
 * Builds a PhoneVerificationViewModel from a caller-supplied String and an interactor resolved
 * from the given Koin scope.
 */
package bet.injections

import bet.domains.interactors.profile.verification.IPhoneVerificationInteractor
import bet.ui.fragments.profile.phone_verification.PhoneVerificationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhoneVerificationViewModelCreator {
    /**
     * The String is the first positional parameter, so callers must supply it when requesting this
     * view model.
     */
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): PhoneVerificationViewModel =
        PhoneVerificationViewModel(
            parameters.component1<String>(),
            scope.get<IPhoneVerificationInteractor>()
        )
}
