/*
 * Builds the limit service from the platform, CMS, betting and casino web services plus
 * authServiceRequests, all resolved from the Koin scope.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.limits.LimitService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LimitServiceDefinition : Function2<Scope, DefinitionParameters, LimitService> {
    /**
     * Each of these five dependency types needs a binding in the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LimitService =
        LimitService(
            platformService = scope.get(),
            ggWebCmsService = scope.get(),
            ggWebBettingService = scope.get(),
            ggCasinoService = scope.get(),
            authServiceRequests = scope.get()
        )
}
