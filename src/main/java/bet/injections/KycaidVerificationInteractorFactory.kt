/*
 * Creates a KycaidVerificationInteractor from the IKycaidVerificationRepo and the DataStoreRepo,
 * both resolved from the current Koin scope.
 */
package bet.injections

import bet.data.repositories.profile.kyc.IKycaidVerificationRepo
import bet.domains.interactors.profile.kyc.IKycaidVerificationInteractor
import bet.domains.interactors.profile.kyc.KycaidVerificationInteractor
import bet.source.DataStoreRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KycaidVerificationInteractorFactory :
    Function2<Scope, DefinitionParameters, IKycaidVerificationInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IKycaidVerificationInteractor {
        // The arguments are positional, so their order must follow the constructor, and nothing
        // supplied at injection time is used.
        return KycaidVerificationInteractor(
            scope.get<IKycaidVerificationRepo>(),
            scope.get<DataStoreRepo>()
        )
    }
}
