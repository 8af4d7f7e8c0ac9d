/*
 * Creates a SignUpSocialSecondStepViewModel for Koin from the scope's Application and AuthService;
 * injection parameters are ignored.
 */
package bet.vulkan.injections

import android.app.Application

import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.viewmodel.auth.SignUpSocialSecondStepViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpSocialSecondStepViewModelDefinition : Function2<Scope, DefinitionParameters, SignUpSocialSecondStepViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SignUpSocialSecondStepViewModel {
        // Both dependencies are fetched without qualifier or parameters, in constructor order, so
        // each needs a default binding.
        return SignUpSocialSecondStepViewModel(
            scope.get(Application::class, null, null),
            scope.get(AuthService::class, null, null),
        )
    }
}
