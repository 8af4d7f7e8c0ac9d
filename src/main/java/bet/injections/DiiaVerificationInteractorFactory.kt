/*
 * Wires a DiiaVerificationInteractor to the IKycaidVerificationRepo, the DataStoreRepo and the KYC
 * verification message interactor, all resolved from the current Koin scope.
 */
package bet.injections

import bet.data.repositories.profile.kyc.IKycaidVerificationRepo
import bet.domains.interactors.profile.kyc.DiiaVerificationInteractor
import bet.domains.interactors.profile.kyc.IDiiaVerificationInteractor
import bet.source.DataStoreRepo
import bet.source.IKycVerificationMessageInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DiiaVerificationInteractorFactory :
    Function2<Scope, DefinitionParameters, IDiiaVerificationInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IDiiaVerificationInteractor {
        // No injection parameters are read, so the result depends only on what the scope already
        // holds, in the constructor's positional order.
        return DiiaVerificationInteractor(
            scope.get<IKycaidVerificationRepo>(),
            scope.get<DataStoreRepo>(),
            scope.get<IKycVerificationMessageInteractor>()
        )
    }
}
