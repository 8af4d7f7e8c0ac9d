/*
 * Koin definition function that builds an AppNetworkService from the Android Context resolved in
 * the calling scope, ignoring any definition parameters.
 */
package bet.vulkan.injections

import android.content.Context
import bet.core.network.AppNetworkService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppNetworkServiceFactory : (Scope, DefinitionParameters) -> AppNetworkService {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AppNetworkService =
      AppNetworkService(scope.get<Context>())
}
