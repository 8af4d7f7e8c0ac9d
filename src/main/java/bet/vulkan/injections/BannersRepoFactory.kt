/*
 * Koin definition function that builds the banners repository, exposed only as IBannerRepo, from
 * the GGWebBettingService resolved in the calling scope.
 */
package bet.vulkan.injections

import bet.graphql.web.betting.services.GGWebBettingService
import bet.vulkan.data.repositories.banners.BannersRepo
import bet.vulkan.data.repositories.banners.IBannerRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BannersRepoFactory : (Scope, DefinitionParameters) -> IBannerRepo {
  /**
   * Definition parameters are unused, and Koin's get throws if the scope holds no
   * GGWebBettingService definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): IBannerRepo =
      BannersRepo(
          scope.get<GGWebBettingService>())
}
