/*
 * Koin factory for DiiaVerificationViewModel. It ignores the definition parameters and resolves
 * the interactor from the scope by its constructor type.
 */
package bet.injections

import bet.viewmodel.profile.DiiaVerificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DiiaVerificationViewModelDefinition : Function2<Scope, DefinitionParameters, DiiaVerificationViewModel> {
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = DiiaVerificationViewModel(
        interactor = scope.get()
    )
}
