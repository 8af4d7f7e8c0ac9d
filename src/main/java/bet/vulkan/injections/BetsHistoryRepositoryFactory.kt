/*
 * Builds a BetsHistoryRepository by reflection for a Koin scope. It picks the first public
 * constructor, resolves each of that constructor's parameter types from the scope, and then
 * invokes the constructor with the resulting array, so argument lookup must finish before
 * construction.
 */
package bet.vulkan.injections

import bet.data.repositories.profile.bet_history.BetsHistoryRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object BetsHistoryRepositoryFactory : Function2<Scope, DefinitionParameters, BetsHistoryRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BetsHistoryRepository {
        val kClass = BetsHistoryRepository::class
        scope.logger.debug("!- creating class:" + kClass.getFullName())
        // Java lists public constructors in no fixed order, so if there is more than one, which
        // constructor is picked is not guaranteed.
        val primaryConstructor = kClass.java.constructors.firstOrNull()
        if (primaryConstructor != null) {
            // The step is timed and logged only at DEBUG level, and the result is the same either
            // way.
            val args = if (scope.logger.isAt(Level.DEBUG)) {
                val (result, duration) = measureDurationForResult { getArguments(primaryConstructor, scope) }
                scope.logger.debug("!- got arguments in $duration ms")
                result
            } else getArguments(primaryConstructor, scope)

            return if (scope.logger.isAt(Level.DEBUG)) {
                val (result, duration) = measureDurationForResult { createInstance(args, primaryConstructor) }
                scope.logger.debug("!- created instance in $duration ms")
                result as BetsHistoryRepository
            } else createInstance(args, primaryConstructor) as BetsHistoryRepository
        } else {
            // Reached when the class has no public constructor; error throws
            // IllegalStateException.
            error("No constructor found for class '${kClass.getFullName()}'")
        }
    }
}
