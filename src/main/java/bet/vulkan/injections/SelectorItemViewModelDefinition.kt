/*
 * Koin factory that creates a new SelectorItemViewModel on every call and needs neither scope
 * lookups nor definition parameters.
 */
package bet.vulkan.injections

import bet.core_ui.dialogs.selectItemDialog.SelectorItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectorItemViewModelDefinition :
	Function2<Scope, DefinitionParameters, SelectorItemViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectorItemViewModel =
		SelectorItemViewModel()
}
