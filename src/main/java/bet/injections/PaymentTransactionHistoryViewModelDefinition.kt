/*
 * Builds PaymentTransactionHistoryViewModel by reflection rather than a direct constructor call:
 * it picks a constructor, resolves each argument from the Koin scope, then instantiates it. When
 * the scope logger is at DEBUG level, argument resolution and instantiation are each timed and
 * logged; otherwise the same calls run untimed. The definition parameters are not used.
 */
package bet.injections

import androidx.lifecycle.ViewModel
import bet.viewmodel.profile.PaymentTransactionHistoryViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import kotlin.reflect.KClass

internal object PaymentTransactionHistoryViewModelDefinition: Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass: KClass<PaymentTransactionHistoryViewModel> = PaymentTransactionHistoryViewModel::class
        scope.logger.debug("!- creating class:${kClass.getFullName()}")
        // Reflective construction: first public constructor, arguments resolved from the scope
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kClass.getFullName()}'")
        val args = if (scope.logger.isAt(Level.DEBUG)) {
            // measureDurationForResult pairs the block's result with the elapsed time, so both
            // branches yield the same args and only the debug branch logs the duration.
            val (result, duration) = measureDurationForResult { getArguments(constructor, scope) }
            scope.logger.debug("!- got arguments in $duration ms")
            result
        } else {
            getArguments(constructor, scope)
        }
        val instance: Any = if (scope.logger.isAt(Level.DEBUG)) {
            val (result, duration) = measureDurationForResult { createInstance(args, constructor) }
            scope.logger.debug("!- created instance in $duration ms")
            result
        } else {
            createInstance(args, constructor)
        }
        // The instance was built from a constructor of this very class, so the cast holds.
        return instance as PaymentTransactionHistoryViewModel
    }
}
