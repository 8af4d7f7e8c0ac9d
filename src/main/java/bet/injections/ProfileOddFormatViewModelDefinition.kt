/*
 * Koin factory producing ProfileOddFormatViewModel from one dependency looked up in the scope. The
 * definition parameters are accepted but never read.
 */
package bet.injections

import bet.ui.fragments.profile.odd.ProfileOddFormatViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileOddFormatViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileOddFormatViewModel> {
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ): ProfileOddFormatViewModel = ProfileOddFormatViewModel(
        scope.get(),
    )
}
