/*
 * Koin factory that constructs PasswordBiometricViewModel around an IBiometricInteractor fetched
 * from the scope; the incoming definition parameters are never read.
 */
package bet.vulkan.injections

import bet.domains.interactors.biometric.IBiometricInteractor
import bet.viewmodel.PasswordBiometricViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordBiometricViewModelDefinition :
	Function2<Scope, DefinitionParameters, PasswordBiometricViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): PasswordBiometricViewModel =
		PasswordBiometricViewModel(scope.get<IBiometricInteractor>(null, null))
}
