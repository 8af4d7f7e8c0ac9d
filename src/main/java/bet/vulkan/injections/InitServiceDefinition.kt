/*
 * Assembles the init service from nine scope-resolved dependencies, including the auth service,
 * the betting repository, the network service and the token repository.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.init_service.InitService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InitServiceDefinition : Function2<Scope, DefinitionParameters, InitService> {
    /**
     * The arguments are matched by name, so reordering them only changes the order in which Koin
     * resolves them.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): InitService =
        InitService(
            platformService = scope.get(),
            ggWebCmsService = scope.get(),
            sportDao = scope.get(),
            favoriteRepo = scope.get(),
            authService = scope.get(),
            dataStoreRepo = scope.get(),
            bettingRepo = scope.get(),
            appNetworkService = scope.get(),
            tokensRepo = scope.get()
        )
}
