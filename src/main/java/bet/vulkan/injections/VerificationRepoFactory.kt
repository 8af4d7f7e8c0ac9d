package bet.vulkan.injections

import bet.data.repositories.profile.verification.IVerificationRepo
import bet.data.repositories.profile.verification.VerificationRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * All arguments are resolved by type, so swapping their order only compiles if the parameter
 * types allow it.
 */
object VerificationRepoFactory : (Scope, DefinitionParameters) -> IVerificationRepo{
    override fun invoke(p1: Scope, p2: DefinitionParameters): IVerificationRepo {
        return VerificationRepo(
          p1.get(),
          p1.get(),
          p1.get()
        )
    }
}
