/*
 * Koin factory creating MyBalanceViewModel with one dependency resolved from the scope; definition
 * parameters go unused.
 */
package bet.injections

import bet.ui.fragments.my_balance.MyBalanceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyBalanceViewModelDefinition : Function2<Scope, DefinitionParameters, MyBalanceViewModel> {

    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = MyBalanceViewModel(
        scope.get()
    )
}
