/*
 * Creates a FreeBetViewModel for Koin from the scope's free bets interactor; injection parameters
 * are ignored.
 */
package bet.vulkan.injections

import bet.vulkan.domains.interactors.freebets.IFreeBetsInteractor
import bet.vulkan.viewmodel.FreeBetViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeBetViewModelDefinition : Function2<Scope, DefinitionParameters, FreeBetViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreeBetViewModel {
        // The interactor is fetched without qualifier or parameters, so it needs a default binding
        // in the scope.
        return FreeBetViewModel(
            scope.get(IFreeBetsInteractor::class, null, null),
        )
    }
}
