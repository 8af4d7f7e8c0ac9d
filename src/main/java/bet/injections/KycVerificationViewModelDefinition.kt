/*
 * Koin definition that builds a ProfileKycVerificationViewModel from the Application and an
 * IKycVerificationInteractor, both resolved from the scope; parameters go unused.
 */
package bet.injections

import android.app.Application
import bet.domains.interactors.profile.kyc.IKycVerificationInteractor
import bet.viewmodel.profile.ProfileKycVerificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KycVerificationViewModelDefinition: Function2<Scope, DefinitionParameters, ProfileKycVerificationViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProfileKycVerificationViewModel {
        // The arguments are positional, so their order must match the view model constructor:
        // Application first, then the interactor.
        return ProfileKycVerificationViewModel(
            scope.get<Application>(),
            scope.get<IKycVerificationInteractor>()
        )
    }
}
