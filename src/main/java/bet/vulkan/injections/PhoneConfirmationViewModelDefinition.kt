/*
 * Koin factory for PhoneConfirmationViewModel that combines one caller-supplied String with an
 * IPhoneConfirmationInteractor resolved from the scope.
 */
package bet.vulkan.injections

import bet.domains.interactors.profile.verification.IPhoneConfirmationInteractor
import bet.ui.fragments.profile.forgot_password.PhoneConfirmationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhoneConfirmationViewModelDefinition :
	Function2<Scope, DefinitionParameters, PhoneConfirmationViewModel> {
	/**
	 * The String must be the first definition parameter (index 0), and it is passed to the
	 * constructor ahead of the interactor.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): PhoneConfirmationViewModel =
		PhoneConfirmationViewModel(
				parameters.elementAt<String>(0, String::class),
				scope.get<IPhoneConfirmationInteractor>(null, null),
		)
}
