/*
 * Builds a ProfilePersonalInfoViewModel by resolving the personal-info interactor from the given
 * Koin scope; the definition parameters are never read.
 */
package bet.injections

import bet.domains.interactors.profile.personal_info.IProfilePersonalInfoInteractor
import bet.viewmodel.ProfilePersonalInfoViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfilePersonalInfoViewModelCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ProfilePersonalInfoViewModel =
        ProfilePersonalInfoViewModel(
            scope.get<IProfilePersonalInfoInteractor>()
        )
}
