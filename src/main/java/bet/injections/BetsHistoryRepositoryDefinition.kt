/*
 * Koin definition that builds a BetsHistoryRepository by reflection. It picks a constructor,
 * resolves its arguments through BetsHistoryRepositoryArguments, then instantiates through
 * BetsHistoryRepositoryCreation, which consumes that array, so the order is fixed. At DEBUG each
 * step is timed with measureDurationForResult and logged in milliseconds; otherwise the same calls
 * run untimed.
 */
package bet.injections

import bet.data.repositories.profile.bet_history.BetsHistoryRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/** Koin definition by builder usage */
object BetsHistoryRepositoryDefinition: Function2<Scope, DefinitionParameters, BetsHistoryRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BetsHistoryRepository {
        val kClass = BetsHistoryRepository::class
        scope.logger.debug ("!- creating class:"+kClass.getFullName())
        // Takes the first public constructor that reflection lists; a class with none fails here
        // with IllegalStateException before any argument is resolved.
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        val args =if (scope.logger.isAt(Level.DEBUG)) {
            val (result,duration) = measureDurationForResult { BetsHistoryRepositoryArguments(scope,constructor)() }
            scope.logger.debug ("!- got arguments in $duration ms")
            result
        } else BetsHistoryRepositoryArguments(scope,constructor)()
        return (if (scope.logger.isAt(Level.DEBUG)) {
            val (result,duration) = measureDurationForResult { BetsHistoryRepositoryCreation(args,constructor)() }
            scope.logger.debug ("!- created instance in $duration ms")
            result
        } else BetsHistoryRepositoryCreation(args,constructor)()) as BetsHistoryRepository
    }
}
