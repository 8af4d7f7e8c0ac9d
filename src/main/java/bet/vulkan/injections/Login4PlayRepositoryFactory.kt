/*
 * Koin definition function that builds the Login4Play repository, exposed as
 * ILogin4PlayRepository, on top of the Login4PlayRetrofitApiService resolved from the calling
 * scope.
 */
package bet.vulkan.injections

import bet.source.auth.social.ILogin4PlayRepository
import bet.source.auth.social.Login4PlayRepository
import bet.source.auth.social.Login4PlayRetrofitApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object Login4PlayRepositoryFactory : (Scope, DefinitionParameters) -> ILogin4PlayRepository {
  /**
   * Any definition parameters supplied by the caller are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ILogin4PlayRepository =
      Login4PlayRepository(scope.get<Login4PlayRetrofitApiService>())
}
