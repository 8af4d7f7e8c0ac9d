/*
 * Koin factory that builds ChangePasswordViewModel from an IChangePasswordInteractor looked up in
 * the calling scope without a qualifier; the definition parameters are ignored.
 */
package bet.vulkan.injections

import bet.domains.interactors.profile.chnage_password.IChangePasswordInteractor
import bet.ui.fragments.profile.change_password.ChangePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangePasswordViewModelDefinition :
	Function2<Scope, DefinitionParameters, ChangePasswordViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ChangePasswordViewModel =
		ChangePasswordViewModel(scope.get<IChangePasswordInteractor>(null, null))
}
