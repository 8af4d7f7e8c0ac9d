/*
 * Supplies the Koin definition that builds a VerificationRepo from the data store, the CMS service
 * and the auth request service, all resolved from the caller's scope.
 */
package bet.injections

import bet.data.repositories.profile.verification.IVerificationRepo
import bet.data.repositories.profile.verification.VerificationRepo
import bet.graphql.web.betting.services.AuthServiceRequests
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.DataStoreRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Argument order follows the VerificationRepo constructor. Injection parameters are ignored, and
 * the factory registration builds a new repo each time.
 */
internal val VerificationRepoDefinition: (Scope, DefinitionParameters) -> IVerificationRepo = { scope: Scope, _: DefinitionParameters ->
    VerificationRepo(
        scope.get<DataStoreRepo>(),
        scope.get<GGWebCmsService>(),
        scope.get<AuthServiceRequests>(),
    )
}
