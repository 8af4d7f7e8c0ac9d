/*
 * Koin definition function that assembles the free bets repository from four scope dependencies:
 * the betting web service, the BetDao, the favorites repository and the DataStoreRepo.
 */
package bet.vulkan.injections

import bet.graphql.web.betting.services.GGWebBettingService
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.repositories.freebets.FreeBetsRepo
import bet.vulkan.data.repositories.freebets.IFreeBetsRepo
import bet.vulkan.room.dao.BetDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeBetsRepoFactory : (Scope, DefinitionParameters) -> IFreeBetsRepo {
  /**
   * Arguments are passed positionally in the constructor's order, and each needs its own
   * definition in the scope; definition parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): IFreeBetsRepo =
      FreeBetsRepo(
          scope.get<GGWebBettingService>(),
          scope.get<BetDao>(),
          scope.get<IFavoriteRepo>(),
          scope.get<DataStoreRepo>()
      )
}
