/*
 * Koin factory for ProfileLanguageViewModel that resolves the bet.source DataStoreRepo and then
 * the betting PlatformService from the scope, passing them in that order; parameters are ignored.
 */
package bet.vulkan.injections

import bet.graphql.web.betting.services.PlatformService
import bet.source.DataStoreRepo
import bet.viewmodel.profile.ProfileLanguageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileLanguageViewModelDefinition :
	Function2<Scope, DefinitionParameters, ProfileLanguageViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileLanguageViewModel =
		ProfileLanguageViewModel(scope.get<DataStoreRepo>(null, null),
				scope.get<PlatformService>(null, null))
}
