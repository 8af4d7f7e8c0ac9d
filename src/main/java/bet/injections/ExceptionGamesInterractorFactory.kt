/*
 * Supplies Koin with an ExceptionGamesInterractor built around the IExceptionGamesRepo resolved
 * from the current scope.
 */
package bet.injections

import bet.data.repositories.exception_games.IExceptionGamesRepo
import bet.domains.interactors.exception_games.ExceptionGamesInterractor
import bet.domains.interactors.exception_games.IExceptionGamesInterractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExceptionGamesInterractorFactory : Function2<Scope, DefinitionParameters, IExceptionGamesInterractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IExceptionGamesInterractor {
        // The repository is the only dependency, and params is never read.
        return ExceptionGamesInterractor(scope.get<IExceptionGamesRepo>())
    }
}
