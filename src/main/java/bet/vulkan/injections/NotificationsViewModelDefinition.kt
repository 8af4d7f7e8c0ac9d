/*
 * Koin factory that creates NotificationsViewModel with an INotificationsInteractor taken from the
 * scope. No qualifier or definition parameters are involved, and each call constructs a new
 * instance.
 */
package bet.vulkan.injections

import bet.vulkan.domains.interactors.notifications.INotificationsInteractor
import bet.vulkan.ui.fragments.notifications.NotificationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsViewModelDefinition :
	Function2<Scope, DefinitionParameters, NotificationsViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationsViewModel =
		NotificationsViewModel(scope.get<INotificationsInteractor>(null, null))
}
