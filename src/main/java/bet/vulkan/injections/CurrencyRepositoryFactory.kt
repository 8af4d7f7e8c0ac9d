/*
 * Koin definition function that returns an ICurrencyRepository backed by
 * CurrencyRepositoryImplementation, whose only dependency, the GGWebCmsService, comes from the
 * calling scope.
 */
package bet.vulkan.injections

import bet.graphql.web.betting.services.GGWebCmsService
import bet.vulkan.data.repositories.registration.CurrencyRepositoryImplementation
import bet.vulkan.data.repositories.registration.ICurrencyRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurrencyRepositoryFactory : (Scope, DefinitionParameters) -> ICurrencyRepository {
  /**
   * Definition parameters passed by the caller are not used.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ICurrencyRepository =
      CurrencyRepositoryImplementation(scope.get<GGWebCmsService>())
}
