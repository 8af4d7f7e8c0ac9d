package bet.vulkan.injections

import bet.graphql.web.betting.services.PlatformService
import bet.source.DataStoreRepo
import bet.viewmodel.profile.ProfileLanguageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for ProfileLanguageViewModel; argument order is DataStoreRepo then PlatformService,
 * both resolved without qualifiers.
 */
internal object ProfileLanguageViewModelDefinition :
	Function2<Scope, DefinitionParameters, ProfileLanguageViewModel> {
	override fun invoke(_viewModel: Scope, it: DefinitionParameters): ProfileLanguageViewModel =
		ProfileLanguageViewModel(_viewModel.get<DataStoreRepo>(null, null),
				_viewModel.get<PlatformService>(null, null))
}
