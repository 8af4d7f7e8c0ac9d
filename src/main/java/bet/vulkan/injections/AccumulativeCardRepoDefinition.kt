/*
 * Builds the accumulative card repository from one Koin-resolved service and returns it as its
 * interface.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.profile.accumulativecards.AccumulativeCardRepository
import bet.vulkan.data.repositories.profile.accumulativecards.IAccumulativeCardRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccumulativeCardRepoDefinition : Function2<Scope, DefinitionParameters, IAccumulativeCardRepository> {
    /**
     * scope.get infers the requested type from the constructor parameter, and Koin throws if the
     * scope has no binding for that type.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): IAccumulativeCardRepository =
        AccumulativeCardRepository(
            service = scope.get()
        )
}
