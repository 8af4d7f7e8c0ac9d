/*
 * Koin factory for SelectVerificationTypeViewModel. The Boolean at parameter position 0 becomes
 * its first argument, and the other two come from scope lookups.
 */
package bet.injections

import bet.viewmodel.profile.SelectVerificationTypeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectVerificationTypeViewModelDefinition : Function2<Scope, DefinitionParameters, SelectVerificationTypeViewModel> {
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = SelectVerificationTypeViewModel(
        defParams.elementAt<Boolean>(0, Boolean::class),
        scope.get(),
        scope.get(),
    )
}
