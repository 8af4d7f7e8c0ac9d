/*
 * Koin factory for PhoneVerificationViewModel that pairs one caller-supplied String with an
 * IPhoneVerificationInteractor resolved from the scope.
 */
package bet.vulkan.injections

import bet.domains.interactors.profile.verification.IPhoneVerificationInteractor
import bet.ui.fragments.profile.phone_verification.PhoneVerificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhoneVerificationViewModelDefinition :
	Function2<Scope, DefinitionParameters, PhoneVerificationViewModel> {
	/**
	 * Callers must pass the String as definition parameter 0, and it becomes the constructor's
	 * first argument, before the interactor.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): PhoneVerificationViewModel =
		PhoneVerificationViewModel(
				parameters.elementAt<String>(0, String::class),
				scope.get<IPhoneVerificationInteractor>(null, null),
		)
}
