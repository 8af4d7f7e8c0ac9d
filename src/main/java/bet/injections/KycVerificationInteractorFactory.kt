/*
 * Supplies Koin with a KycVerificationInteractor built only from the IKycVerificationRepo in the
 * current scope.
 */
package bet.injections

import bet.data.repositories.profile.kyc.IKycVerificationRepo
import bet.domains.interactors.profile.kyc.IKycVerificationInteractor
import bet.domains.interactors.profile.kyc.KycVerificationInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KycVerificationInteractorFactory :
    Function2<Scope, DefinitionParameters, IKycVerificationInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IKycVerificationInteractor {
        // Injection parameters are not read.
        return KycVerificationInteractor(scope.get<IKycVerificationRepo>())
    }
}
