/*
 * Koin factory that builds SupportChatViewModel with the bet.source DataStoreRepo resolved from
 * the scope; parameters passed to the definition are ignored.
 */
package bet.vulkan.injections

import bet.source.DataStoreRepo
import bet.viewmodel.support.SupportChatViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SupportChatViewModelDefinition :
	Function2<Scope, DefinitionParameters, SupportChatViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): SupportChatViewModel =
		SupportChatViewModel(scope.get<DataStoreRepo>(null, null))
}
