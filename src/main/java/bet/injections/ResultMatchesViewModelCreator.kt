/*
 * Builds a ResultMatchesViewModel by resolving the result-match interactor from the given Koin
 * scope, ignoring the definition parameters.
 */
package bet.injections

import bet.domains.interactors.profile.result.IResultMatchInteractor
import bet.ui.fragments.profile.results.ResultMatchesViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResultMatchesViewModelCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ResultMatchesViewModel =
        ResultMatchesViewModel(
            scope.get<IResultMatchInteractor>()
        )
}
