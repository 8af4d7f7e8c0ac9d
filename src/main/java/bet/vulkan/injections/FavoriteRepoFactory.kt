package bet.vulkan.injections

import bet.vulkan.data.repositories.favorite.FavoriteRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for IFavoriteRepo; each argument is resolved from the scope by its inferred
 * parameter type, so bindings must exist.
 */
object FavoriteRepoFactory: (Scope, DefinitionParameters) -> IFavoriteRepo {
    override fun invoke(p1: Scope, p2: DefinitionParameters): IFavoriteRepo {
        return FavoriteRepo(
            p1.get(),
            cmsService = p1.get(),
            p1.get(),
            p1.get(),
            storeRepo = p1.get(),
        )
    }
}
