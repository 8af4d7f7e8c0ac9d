/*
 * Koin definition that builds a ProfileKycHistoryViewModel from an IKycHistoryInteractor resolved
 * in the scope; the definition parameters are ignored.
 */
package bet.injections

import bet.domains.interactors.profile.kyc.IKycHistoryInteractor
import bet.viewmodel.profile.ProfileKycHistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KycHistoryViewModelDefinition: Function2<Scope, DefinitionParameters, ProfileKycHistoryViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProfileKycHistoryViewModel {
        // Each invoke resolves the interactor and constructs a new view model, so a new instance
        // comes back on every call.
        return ProfileKycHistoryViewModel(
            interactor = scope.get<IKycHistoryInteractor>()
        )
    }
}
