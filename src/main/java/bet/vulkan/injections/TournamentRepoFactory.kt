/*
 * Koin definition function that assembles the tournament repository from the favorites repository,
 * the betting web service, the BetDao and the DataStoreRepo, each resolved from the calling scope.
 */
package bet.vulkan.injections

import bet.graphql.web.betting.services.GGWebBettingService
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.repositories.tournament.ITournamentRepo
import bet.vulkan.data.repositories.tournament.TournamentRepo
import bet.vulkan.room.dao.BetDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TournamentRepoFactory : (Scope, DefinitionParameters) -> ITournamentRepo {
  /**
   * Argument order follows TournamentRepo's constructor, which differs from the order
   * FreeBetsRepoFactory uses for similar dependencies; definition parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ITournamentRepo =
      TournamentRepo(
          scope.get<IFavoriteRepo>(),
          scope.get<GGWebBettingService>(),
          scope.get<BetDao>(),
          scope.get<DataStoreRepo>()
      )
}
