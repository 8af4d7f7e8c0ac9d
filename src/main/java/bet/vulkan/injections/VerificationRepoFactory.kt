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
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IVerificationRepo {
        return VerificationRepo(
          scope.get(),
          scope.get(),
          scope.get()
        )
    }
}
