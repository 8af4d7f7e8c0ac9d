/*
 * Koin definition function that builds the profile news repository from the GGWebBonusService in
 * the calling scope and returns it through IProfileNewsRepository.
 */
package bet.vulkan.injections

import bet.graphql.web.betting.services.GGWebBonusService
import bet.vulkan.data.repositories.profile.news.IProfileNewsRepository
import bet.vulkan.data.repositories.profile.news.ProfileNewsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileNewsRepositoryFactory : (Scope, DefinitionParameters) -> IProfileNewsRepository {
  /**
   * Any definition parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): IProfileNewsRepository =
      ProfileNewsRepository(scope.get<GGWebBonusService>())
}
