/*
 * Koin factory for OutridersProfileViewModel that resolves IProfileOutridersInteractor from the
 * given scope with a null qualifier and null parameters, ignoring the parameters passed in.
 */
package bet.vulkan.injections

import bet.domains.interactors.profile.outriders.IProfileOutridersInteractor
import bet.ui.fragments.profile.outriders.OutridersProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OutridersProfileViewModelDefinition :
	Function2<Scope, DefinitionParameters, OutridersProfileViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): OutridersProfileViewModel =
		OutridersProfileViewModel(scope.get<IProfileOutridersInteractor>(null, null))
}
