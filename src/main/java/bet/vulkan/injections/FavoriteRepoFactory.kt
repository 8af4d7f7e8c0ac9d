/*
 * Builds a FavoriteRepo from five dependencies resolved from the scope, two of them named
 * (cmsService, storeRepo); parameters are ignored.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.favorite.FavoriteRepo
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavoriteRepoFactory: (Scope, DefinitionParameters) -> IFavoriteRepo {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IFavoriteRepo {
        // Each named argument sits in its own position, which Kotlin requires when positional
        // arguments follow it.
        return FavoriteRepo(
            scope.get(),
            cmsService = scope.get(),
            scope.get(),
            scope.get(),
            storeRepo = scope.get(),
        )
    }
}
