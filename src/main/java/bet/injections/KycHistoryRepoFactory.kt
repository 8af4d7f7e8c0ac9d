/*
 * Gives Koin a KycHistoryRepo exposed as IKycHistoryRepo, built only from the GGWebCmsService in
 * the requesting scope, and ignores the definition parameters.
 */
package bet.injections

import bet.data.repositories.profile.kyc.IKycHistoryRepo
import bet.data.repositories.profile.kyc.KycHistoryRepo
import bet.graphql.web.betting.services.GGWebCmsService

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KycHistoryRepoFactory : Function2<Scope, DefinitionParameters, IKycHistoryRepo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IKycHistoryRepo {
        return KycHistoryRepo(
            scope.get<GGWebCmsService>()
        )
    }

}
