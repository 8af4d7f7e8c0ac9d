/*
 * Provides Koin with an ExceptionGamesRepo typed as IExceptionGamesRepo, whose only dependency is
 * the GGWebCmsService resolved from the scope.
 */
package bet.injections

import bet.data.repositories.exception_games.ExceptionGamesRepo
import bet.data.repositories.exception_games.IExceptionGamesRepo
import bet.graphql.web.betting.services.GGWebCmsService

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExceptionGamesRepoFactory : Function2<Scope, DefinitionParameters, IExceptionGamesRepo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IExceptionGamesRepo {
        // Each invocation builds a new repository, and any caching depends on how Koin registers
        // this definition.
        return ExceptionGamesRepo(
            scope.get<GGWebCmsService>(),
        )
    }

}
