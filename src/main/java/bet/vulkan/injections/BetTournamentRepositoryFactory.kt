/*
 * Koin definition function that builds the bet tournament repository behind its
 * IBetTournamentRepository interface, wiring in the GGWebCmsService found in the calling scope.
 */
package bet.vulkan.injections

import bet.graphql.web.betting.services.GGWebCmsService
import bet.vulkan.data.repositories.bet_tournament.BetTournamentRepository
import bet.vulkan.data.repositories.bet_tournament.IBetTournamentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BetTournamentRepositoryFactory : (Scope, DefinitionParameters) -> IBetTournamentRepository {
  /**
   * Definition parameters are ignored, so each call takes its only dependency from the scope.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): IBetTournamentRepository =
      BetTournamentRepository(scope.get<GGWebCmsService>())
}
