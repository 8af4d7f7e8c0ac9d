/*
 * Builds an EditResponsibleGamingViewModel by resolving the responsible-gaming interactor from the
 * given Koin scope; the definition parameters are not read.
 */
package bet.injections

import bet.domains.interactors.profile.responsible_gaming.IResponsibleGamingInteractor
import bet.viewmodel.EditResponsibleGamingViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditResponsibleGamingViewModelCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): EditResponsibleGamingViewModel =
        EditResponsibleGamingViewModel(
            scope.get<IResponsibleGamingInteractor>()
        )
}
