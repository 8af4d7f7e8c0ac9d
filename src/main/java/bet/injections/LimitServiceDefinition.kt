/*
 * Supplies the Koin definition that builds LimitService from the platform, CMS, betting, casino
 * and auth-request services, all taken from the resolving scope.
 */
package bet.injections

import bet.data.repositories.limits.LimitService
import bet.graphql.web.betting.services.AuthServiceRequests
import bet.graphql.web.betting.services.GGCasinoService
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The return type is inferred as LimitService. Because it is registered as a single, one instance
 * is shared by every caller for the life of the Koin context.
 */
internal val LimitServiceDefinition = { scope: Scope, _: DefinitionParameters ->
    LimitService(
        scope.get<PlatformService>(),
        scope.get<GGWebCmsService>(),
        scope.get<GGWebBettingService>(),
        scope.get<GGCasinoService>(),
        scope.get<AuthServiceRequests>(),
    )
}
