/*
 * Koin definition that builds a PaymentTransactionHistoryRepository by reflection. It picks a
 * constructor, resolves its arguments through PaymentTransactionHistoryRepositoryArguments, then
 * instantiates through PaymentTransactionHistoryRepositoryCreation, which consumes that array, so
 * the order is fixed. At DEBUG each step is timed with measureDurationForResult and logged in
 * milliseconds; otherwise the same calls run untimed.
 */
package bet.injections

import bet.data.repositories.profile.transactions.PaymentTransactionHistoryRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/** Koin definition by builder usage */
object PaymentTransactionHistoryRepositoryDefinition: Function2<Scope, DefinitionParameters, PaymentTransactionHistoryRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentTransactionHistoryRepository {
        val kClass = PaymentTransactionHistoryRepository::class
        scope.logger.debug ("!- creating class:"+kClass.getFullName())
        // Takes the first public constructor that reflection lists; a class with none fails here
        // with IllegalStateException before any argument is resolved.
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        val args =if (scope.logger.isAt(Level.DEBUG)) {
            val (result,duration) = measureDurationForResult { PaymentTransactionHistoryRepositoryArguments(scope,constructor)() }
            scope.logger.debug ("!- got arguments in $duration ms")
            result
        } else PaymentTransactionHistoryRepositoryArguments(scope,constructor)()
        // The creation result is typed Any, so it is cast back to the repository type.
        return (if (scope.logger.isAt(Level.DEBUG)) {
            val (result,duration) = measureDurationForResult { PaymentTransactionHistoryRepositoryCreation(args,constructor)() }
            scope.logger.debug ("!- created instance in $duration ms")
            result
        } else PaymentTransactionHistoryRepositoryCreation(args,constructor)()) as PaymentTransactionHistoryRepository
    }
}
