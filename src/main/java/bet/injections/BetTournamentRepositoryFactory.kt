/*
 * Supplies Koin with a BetTournamentRepository exposed as IBetTournamentRepository, built from the
 * GGWebCmsService found in the requesting scope.
 */
package bet.injections

import bet.data.repositories.bet_tournament.BetTournamentRepository
import bet.data.repositories.bet_tournament.IBetTournamentRepository
import bet.graphql.web.betting.services.GGWebCmsService

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BetTournamentRepositoryFactory : Function2<Scope, DefinitionParameters, IBetTournamentRepository> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IBetTournamentRepository {
        // The named argument ties the resolved service to cmsService, so the call stays valid if
        // the constructor's parameters are reordered.
        return BetTournamentRepository(
            cmsService = scope.get<GGWebCmsService>(),
        )
    }

}
