/*
 * Builds the KycVerificationMessageInteractor that is returned as an
 * IKycVerificationMessageInteractor, using the KYC verification repository and the DataStoreRepo
 * from the Koin scope.
 */
package bet.injections

import bet.data.repositories.profile.kyc.IKycVerificationRepo
import bet.domains.interactors.profile.kyc.KycVerificationMessageInteractor
import bet.source.DataStoreRepo
import bet.source.IKycVerificationMessageInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KycVerificationMessageInteractorFactory :
    Function2<Scope, DefinitionParameters, IKycVerificationMessageInteractor> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): IKycVerificationMessageInteractor {
        // Repository first, DataStoreRepo second, matching the constructor by position; params is
        // ignored.
        return KycVerificationMessageInteractor(
            scope.get<IKycVerificationRepo>(),
            scope.get<DataStoreRepo>()
        )
    }
}
