/*
 * Creates a ProfileKycHistoryViewModel for Koin from the scope's KYC history interactor, ignoring
 * any parameters passed at injection time.
 */
package bet.vulkan.injections

import bet.domains.interactors.profile.kyc.IKycHistoryInteractor
import bet.viewmodel.profile.ProfileKycHistoryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileKycHistoryViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileKycHistoryViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileKycHistoryViewModel {
        // The interactor is fetched without qualifier or parameters, so it needs a default
        // binding.
        return ProfileKycHistoryViewModel(
            scope.get(IKycHistoryInteractor::class, null, null),
        )
    }
}
