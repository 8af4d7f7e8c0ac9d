/*
 * Koin factory for ResultMatchesViewModel, which gets its IResultMatchInteractor from the scope
 * with no qualifier; the definition parameters go unused.
 */
package bet.vulkan.injections

import bet.domains.interactors.profile.result.IResultMatchInteractor
import bet.ui.fragments.profile.results.ResultMatchesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResultMatchesViewModelDefinition :
	Function2<Scope, DefinitionParameters, ResultMatchesViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ResultMatchesViewModel =
		ResultMatchesViewModel(scope.get<IResultMatchInteractor>(null, null))
}
