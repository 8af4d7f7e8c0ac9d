/*
 * Supplies the Koin definition that builds an AppWebViewRepo around the CMS service taken from the
 * resolving scope.
 */
package bet.injections

import bet.data.repositories.web_view.AppWebViewRepo
import bet.data.repositories.web_view.IAppWebViewRepo
import bet.graphql.web.betting.services.GGWebCmsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * It is registered as a factory, so each injection creates a fresh repo.
 */
internal val AppWebViewRepoDefinition: (Scope, DefinitionParameters) -> IAppWebViewRepo = { scope: Scope, _: DefinitionParameters ->
    AppWebViewRepo(
        scope.get<GGWebCmsService>(),
    )
}
