/*
 * Supplies a TermsAndConditionsRepo from one dependency resolved from the scope; the factory's
 * result type is the concrete class.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.TermsAndConditionsRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TermsAndConditionsRepoFactory: (Scope, DefinitionParameters) -> TermsAndConditionsRepo {
    /**
     * The parameters argument is never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TermsAndConditionsRepo {
        return TermsAndConditionsRepo(
                scope.get()
        )
    }
}
