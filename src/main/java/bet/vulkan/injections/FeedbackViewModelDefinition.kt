/*
 * Creates a FeedbackViewModel for Koin from the scope's PlatformService; injection parameters are
 * ignored.
 */
package bet.vulkan.injections

import bet.graphql.web.betting.services.PlatformService
import bet.vulkan.viewmodel.profile.FeedbackViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FeedbackViewModelDefinition : Function2<Scope, DefinitionParameters, FeedbackViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeedbackViewModel {
        // PlatformService is fetched without qualifier or parameters, so it needs a default
        // binding in the scope.
        return FeedbackViewModel(
            scope.get(PlatformService::class, null, null),
        )
    }
}
