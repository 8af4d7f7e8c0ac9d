/*
 * Koin definition function that builds the outriders repository from the BetDao, the betting web
 * service, the favorites repository and the SportDao, all resolved from the calling scope.
 */
package bet.vulkan.injections

import bet.graphql.web.betting.services.GGWebBettingService
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.repositories.outriders.IOutridersRepo
import bet.vulkan.data.repositories.outriders.OutridersRepo
import bet.vulkan.room.dao.BetDao
import bet.vulkan.room.dao.SportDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OutridersRepoFactory : (Scope, DefinitionParameters) -> IOutridersRepo {
  /**
   * Dependencies are passed positionally in OutridersRepo's constructor order; definition
   * parameters go unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): IOutridersRepo =
      OutridersRepo(
          scope.get<BetDao>(),
          scope.get<GGWebBettingService>(),
          scope.get<IFavoriteRepo>(),
          scope.get<SportDao>()
      )
}
