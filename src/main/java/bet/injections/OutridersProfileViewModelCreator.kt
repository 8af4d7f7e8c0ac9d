/*
 * Builds an OutridersProfileViewModel by resolving its single interactor from the given Koin
 * scope; the definition parameters are never read.
 */
package bet.injections

import bet.domains.interactors.profile.outriders.IProfileOutridersInteractor
import bet.ui.fragments.profile.outriders.OutridersProfileViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OutridersProfileViewModelCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): OutridersProfileViewModel =
        OutridersProfileViewModel(
            scope.get<IProfileOutridersInteractor>()
        )
}
