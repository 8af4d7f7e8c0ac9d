/*
 * Builds an AppWebViewModel for Koin from two positional String parameters and two dependencies
 * taken from the scope without a qualifier.
 */
package bet.vulkan.injections

import bet.graphql.web.auth.repositories.TokensRepo
import bet.data.repositories.web_view.IAppWebViewRepo
import bet.viewmodel.AppWebViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppWebViewModelDefinition : Function2<Scope, DefinitionParameters, AppWebViewModel> {
	/**
	 * Callers must supply both Strings in this order: index 0 becomes the first constructor
	 * argument and index 1 the second.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): AppWebViewModel =
		AppWebViewModel(
				parameters.elementAt<String>(0, String::class),
				parameters.elementAt<String>(1, String::class),
				scope.get<IAppWebViewRepo>(null, null),
				scope.get<TokensRepo>(null, null),
		)
}
