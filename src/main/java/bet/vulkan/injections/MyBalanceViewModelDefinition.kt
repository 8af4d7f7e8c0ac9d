/*
 * Creates a MyBalanceViewModel for Koin from the scope's balance interactor, ignoring any
 * parameters passed at injection time.
 */
package bet.vulkan.injections

import bet.vulkan.domains.interactors.balance.IMyBalanceInteractor
import bet.vulkan.ui.fragments.my_balance.MyBalanceViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyBalanceViewModelDefinition : Function2<Scope, DefinitionParameters, MyBalanceViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyBalanceViewModel {
        // The interactor is fetched without qualifier or parameters, so it needs a default
        // binding.
        return MyBalanceViewModel(
            scope.get(IMyBalanceInteractor::class, null, null)
        )
    }
}
