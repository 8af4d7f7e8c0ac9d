/*
 * Creates a KycHistoryInteractor from the KYC history repository and a DownloadFileHelper, both
 * resolved from the current Koin scope.
 */
package bet.injections

import bet.data.repositories.profile.kyc.IKycHistoryRepo
import bet.domains.interactors.profile.kyc.IKycHistoryInteractor
import bet.domains.interactors.profile.kyc.KycHistoryInteractor
import bet.source.DownloadFileHelper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KycHistoryInteractorFactory : Function2<Scope, DefinitionParameters, IKycHistoryInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IKycHistoryInteractor {
        // Arguments are positional, repository then helper, and nothing from params reaches the
        // interactor.
        return KycHistoryInteractor(scope.get<IKycHistoryRepo>(), scope.get<DownloadFileHelper>())
    }
}
