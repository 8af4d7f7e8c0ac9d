/*
 * Supplies the Koin definition that builds a ResponsibleGamingRepo on top of the common data
 * source resolved from the caller's scope.
 */
package bet.injections

import bet.data.repositories.profile.responsible_gaming.IResponsibleGamingRepo
import bet.data.repositories.profile.responsible_gaming.ResponsibleGamingRepo
import bet.source.ICommonDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * It is registered as a factory, so each injection gets a fresh repo, and definition parameters
 * are ignored.
 */
internal val ResponsibleGamingRepoDefinition: (Scope, DefinitionParameters) -> IResponsibleGamingRepo = { scope: Scope, _: DefinitionParameters ->
    ResponsibleGamingRepo(
        scope.get<ICommonDataSource>(),
    )
}
