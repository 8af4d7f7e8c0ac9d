/*
 * Builds a ChangePasswordViewModel by resolving its single interactor from the given Koin scope;
 * the definition parameters are never read.
 */
package bet.injections

import bet.domains.interactors.profile.chnage_password.IChangePasswordInteractor
import bet.ui.fragments.profile.change_password.ChangePasswordViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangePasswordViewModelCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ChangePasswordViewModel =
        ChangePasswordViewModel(
            scope.get<IChangePasswordInteractor>()
        )
}
