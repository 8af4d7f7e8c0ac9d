/*
 * Produces a PaymentTransactionHistoryRepository for a Koin scope by reflection. It picks the
 * first public constructor, resolves every parameter type from the scope via getArguments, then
 * passes that array to createInstance and casts the result.
 */
package bet.vulkan.injections

import bet.data.repositories.profile.transactions.PaymentTransactionHistoryRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object PaymentTransactionHistoryRepositoryFactory : Function2<Scope, DefinitionParameters, PaymentTransactionHistoryRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentTransactionHistoryRepository {
        val kClass = PaymentTransactionHistoryRepository::class
        scope.logger.debug("!- creating class:" + kClass.getFullName())
        // Java reflection returns public constructors in no set order, so if there are several,
        // the one used is not fixed.
        val primaryConstructor = kClass.java.constructors.firstOrNull()
        if (primaryConstructor != null) {
            // measureDurationForResult returns the value paired with the elapsed milliseconds,
            // which are unpacked here, and the timing runs only at DEBUG level.
            val args = if (scope.logger.isAt(Level.DEBUG)) {
                val (result, duration) = measureDurationForResult { getArguments(primaryConstructor, scope) }
                scope.logger.debug("!- got arguments in $duration ms")
                result
            } else getArguments(primaryConstructor, scope)

            return if (scope.logger.isAt(Level.DEBUG)) {
                val (result, duration) = measureDurationForResult { createInstance(args, primaryConstructor) }
                scope.logger.debug("!- created instance in $duration ms")
                result as PaymentTransactionHistoryRepository
            } else createInstance(args, primaryConstructor) as PaymentTransactionHistoryRepository
        } else {
            // With no public constructor nothing can be built, so error throws
            // IllegalStateException.
            error("No constructor found for class '${kClass.getFullName()}'")
        }
    }
}
