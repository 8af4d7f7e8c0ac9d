/*
 * Koin factory for ProfileOddFormatViewModel. It resolves the DataStoreRepo type from
 * bet.vulkan.data.repositories, not the bet.source one used by the language and support chat
 * definitions.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.ui.fragments.profile.odd.ProfileOddFormatViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileOddFormatViewModelDefinition :
	Function2<Scope, DefinitionParameters, ProfileOddFormatViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileOddFormatViewModel =
		ProfileOddFormatViewModel(scope.get<DataStoreRepo>(null, null))
}
