/*
 * Koin factory for TermsAndConditionsViewModel that hands it the TermsAndConditionsRepo resolved
 * from the scope, with no qualifier and no use of definition parameters.
 */
package bet.vulkan.injections

import bet.data.repositories.TermsAndConditionsRepo
import bet.ui.dialogs.terms_dialog.TermsAndConditionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermsAndConditionsViewModelDefinition :
	Function2<Scope, DefinitionParameters, TermsAndConditionsViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): TermsAndConditionsViewModel =
		TermsAndConditionsViewModel(scope.get<TermsAndConditionsRepo>(null, null))
}
