/*
 * Koin factory for CreateNewPasswordVM. It resolves the concrete CreateNewPasswordInteractor from
 * the scope with no qualifier and ignores any definition parameters.
 */
package bet.vulkan.injections

import bet.domains.interactors.profile.peset_password.CreateNewPasswordInteractor
import bet.viewmodel.auth.CreateNewPasswordVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateNewPasswordVMDefinition :
	Function2<Scope, DefinitionParameters, CreateNewPasswordVM> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateNewPasswordVM =
		CreateNewPasswordVM(scope.get<CreateNewPasswordInteractor>(null, null))
}
