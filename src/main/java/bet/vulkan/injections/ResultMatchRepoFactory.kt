package bet.vulkan.injections

import bet.data.repositories.profile.match.IResultMatchRepo
import bet.data.repositories.profile.match.ResultMatchRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Positional gets resolve by each parameter's declared type; storeRepo is named, so it may follow
 * them in any order.
 */
object ResultMatchRepoFactory: (Scope, DefinitionParameters) -> IResultMatchRepo {
    override fun invoke(p1: Scope, p2: DefinitionParameters): IResultMatchRepo {
        return ResultMatchRepo(
                p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            dataStoreRepo = p1.get(),
        )
    }

}
