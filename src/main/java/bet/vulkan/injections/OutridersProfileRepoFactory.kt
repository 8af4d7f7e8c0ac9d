/*
 * Builds an OutridersProfileRepo from five dependencies resolved from the Koin scope; parameters
 * are ignored.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.profile.outriders.IOutridersProfileRepo
import bet.vulkan.data.repositories.profile.outriders.OutridersProfileRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OutridersProfileRepoFactory: (Scope, DefinitionParameters) -> IOutridersProfileRepo {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IOutridersProfileRepo {
        // ggWebBettingService and storeRepo are named in their own positions among three
        // positional arguments, and each get() picks its definition by the parameter's type alone.
        return OutridersProfileRepo(
            scope.get(),
            ggWebBettingService = scope.get(),
            scope.get(),
            scope.get(),
            storeRepo = scope.get(),
        )
    }
}
