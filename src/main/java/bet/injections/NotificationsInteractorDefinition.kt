/*
 * Builds the notifications interactor for Koin, wiring the notifications repository, the KYC
 * verification message interactor and the file download helper from the scope; no injection
 * parameters are read.
 */
package bet.injections

import bet.data.repositories.notifications.INotificationsRepository
import bet.domains.interactors.notifications.INotificationsInteractor
import bet.domains.interactors.notifications.NotificationsInteractor
import bet.source.DownloadFileHelper
import bet.source.IKycVerificationMessageInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsInteractorDefinition : Function2<Scope, DefinitionParameters, INotificationsInteractor> {
    /**
     * Arguments follow the constructor order, and each type must already be resolvable in the
     * scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): INotificationsInteractor = NotificationsInteractor(
        scope.get<INotificationsRepository>(),
        scope.get<IKycVerificationMessageInteractor>(),
        scope.get<DownloadFileHelper>()
    )
}
