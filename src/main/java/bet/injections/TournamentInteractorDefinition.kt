/*
 * Builds the tournament interactor for Koin from the tournament repository and the Room SportDao,
 * both resolved from the scope, plus one string the caller supplies at injection.
 */
package bet.injections

import bet.data.repositories.tournament.ITournamentRepo
import bet.domains.interactors.tournament.ITournamentInteractor
import bet.domains.interactors.tournament.TournamentInteractor
import bet.room.dao.SportDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TournamentInteractorDefinition : Function2<Scope, DefinitionParameters, ITournamentInteractor> {
    /**
     * The string must sit at parameter position 0; an injection that omits it cannot build the
     * interactor.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ITournamentInteractor = TournamentInteractor(
        scope.get<ITournamentRepo>(),
        scope.get<SportDao>(),
        parameters.elementAt<String>(0, String::class)
    )
}
