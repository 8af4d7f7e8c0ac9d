/*
 * Supplies Koin with a KycaidVerificationRepo typed as IKycaidVerificationRepo, constructed from
 * the scope's GGWebCmsService, and leaves the definition parameters unused.
 */
package bet.injections

import bet.data.repositories.profile.kyc.IKycaidVerificationRepo
import bet.data.repositories.profile.kyc.KycaidVerificationRepo
import bet.graphql.web.betting.services.GGWebCmsService

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KycaidVerificationRepoFactory : Function2<Scope, DefinitionParameters, IKycaidVerificationRepo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IKycaidVerificationRepo {
        // Passing cmsService by name keeps this call valid if the constructor's parameters are
        // reordered.
        return KycaidVerificationRepo(
            cmsService = scope.get<GGWebCmsService>()
        )
    }

}
