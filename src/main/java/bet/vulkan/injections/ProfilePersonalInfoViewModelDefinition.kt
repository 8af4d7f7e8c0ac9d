/*
 * Koin factory that builds ProfilePersonalInfoViewModel from an IProfilePersonalInfoInteractor
 * found in the scope without a qualifier; it reads no definition parameters.
 */
package bet.vulkan.injections

import bet.domains.interactors.profile.personal_info.IProfilePersonalInfoInteractor
import bet.viewmodel.ProfilePersonalInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfilePersonalInfoViewModelDefinition :
	Function2<Scope, DefinitionParameters, ProfilePersonalInfoViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfilePersonalInfoViewModel =
		ProfilePersonalInfoViewModel(scope.get<IProfilePersonalInfoInteractor>(null, null))
}
