/*
 * Koin factory building FreeBetViewModel from a single scope-resolved dependency; the passed
 * parameters are not read.
 */
package bet.injections

import bet.viewmodel.FreeBetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FreeBetViewModelDefinition : Function2<Scope, DefinitionParameters, FreeBetViewModel> {
    override fun invoke(scope: Scope, define: DefinitionParameters) = FreeBetViewModel(
        scope.get(),
    )
}
