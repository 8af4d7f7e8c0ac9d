/*
 * Builds a CreateNewPasswordVM from the interactor resolved in the given Koin scope, ignoring the
 * definition parameters.
 */
package bet.injections

import bet.domains.interactors.profile.peset_password.CreateNewPasswordInteractor
import bet.viewmodel.auth.CreateNewPasswordVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateNewPasswordVMCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): CreateNewPasswordVM =
        CreateNewPasswordVM(
            scope.get<CreateNewPasswordInteractor>()
        )
}
