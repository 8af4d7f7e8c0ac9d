/*
 * Constructs the authentication service from eight scope-resolved dependencies, among them a
 * context, a token repository, a favorites DAO, a CMS service and the data store repository.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.auth.AuthService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthServiceDefinition : Function2<Scope, DefinitionParameters, AuthService> {
    /**
     * If any one of these dependencies has no Koin binding, the call throws before AuthService is
     * created.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AuthService =
        AuthService(
            context = scope.get(),
            platformService = scope.get(),
            tokensRepo = scope.get(),
            favoriteDao = scope.get(),
            login4PlayRepository = scope.get(),
            ggWebCmsService = scope.get(),
            authServiceRequests = scope.get(),
            dataStoreRepo = scope.get()
        )
}
