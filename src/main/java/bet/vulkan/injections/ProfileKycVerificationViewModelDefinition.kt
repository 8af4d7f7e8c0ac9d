/*
 * Creates a ProfileKycVerificationViewModel for Koin from the Application and the KYC verification
 * interactor held in the scope; injection parameters are ignored.
 */
package bet.vulkan.injections

import android.app.Application

import bet.domains.interactors.profile.kyc.IKycVerificationInteractor
import bet.viewmodel.profile.ProfileKycVerificationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileKycVerificationViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileKycVerificationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileKycVerificationViewModel {
        // Application is resolved like any other dependency, so it must be bound in the scope;
        // argument order follows the constructor.
        return ProfileKycVerificationViewModel(
            scope.get(Application::class, null, null),
            scope.get(IKycVerificationInteractor::class, null, null),
        )
    }
}
