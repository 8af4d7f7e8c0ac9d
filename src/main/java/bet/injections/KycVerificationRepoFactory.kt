/*
 * Builds a KycVerificationRepo as IKycVerificationRepo for Koin from the CMS web service,
 * PlatformService and the data store, all resolved from the scope.
 */
package bet.injections

import bet.data.repositories.profile.kyc.IKycVerificationRepo
import bet.data.repositories.profile.kyc.KycVerificationRepo
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.source.DataStoreRepo

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KycVerificationRepoFactory : Function2<Scope, DefinitionParameters, IKycVerificationRepo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IKycVerificationRepo {
        // The positional order here (CMS service, platform service, data store) must match the
        // KycVerificationRepo constructor.
        return KycVerificationRepo(
            scope.get<GGWebCmsService>(),
            scope.get<PlatformService>(),
            scope.get<DataStoreRepo>(),
        )
    }

}
