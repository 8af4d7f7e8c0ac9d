/*
 * Koin factory for NotificationsViewModel. It fills both constructor arguments with scope lookups,
 * each typed by the parameter it fills.
 */
package bet.injections

import bet.ui.fragments.notifications.NotificationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationsViewModelDefinition : Function2<Scope, DefinitionParameters, NotificationsViewModel> {
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = NotificationsViewModel(
        scope.get(),
        scope.get(),
    )
}
