/*
 * Creates a SignUpViewModel for Koin from the Application, currency repository, AuthService and
 * DataStoreRepo held in the scope; injection parameters are ignored.
 */
package bet.vulkan.injections

import android.app.Application

import bet.source.DataStoreRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.source.auth.ICurrencyRepository
import bet.auth.ui.sign_up.SignUpViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpViewModelDefinition : Function2<Scope, DefinitionParameters, SignUpViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignUpViewModel {
        // Arguments are positional and must match the constructor's parameter order; each type
        // needs a default binding in the scope or resolution throws.
        return SignUpViewModel(
            scope.get(Application::class, null, null),
            scope.get(ICurrencyRepository::class, null, null),
            scope.get(AuthService::class, null, null),
            scope.get(DataStoreRepo::class, null, null),
        )
    }
}
