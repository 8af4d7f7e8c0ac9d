/*
 * Creates PaymentTransactionHistoryViewModel for the dependency container by reflection: invoke
 * picks a public constructor, resolves its arguments from the scope, then calls it. The logger
 * level is checked separately before each of the two steps, so argument lookup and construction
 * are each timed and logged only at debug level.
 */
package bet.vulkan.injections

import androidx.lifecycle.ViewModel
import bet.viewmodel.profile.PaymentTransactionHistoryViewModel
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the view model through its first public constructor, timing each step when debug logging is on.
object PaymentTransactionHistoryViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    val clazz: KClass<PaymentTransactionHistoryViewModel> = PaymentTransactionHistoryViewModel::class
    val logger: Logger = scope.logger
    val line: String = "!- creating class:${clazz.getFullName()}"
    logger.debug(msg = line)
    // Class.constructors lists only public constructors in no fixed order, so this expects the
    // view model to declare exactly one; with none, error throws IllegalStateException and nothing
    // is built.
    val constructor: Constructor<*> = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
    // Arguments must exist before createInstance consumes them below; the debug branch only wraps
    // the same getArguments call in a timer, so both branches give the same array.
    val values: Array<Any> = if (scope.logger.isAt(Level.DEBUG)) run {
      val timedArguments: Pair<Array<Any>, Double> = measureDurationForResult { getArguments(constructor, scope) }
      val arguments: Array<Any> = timedArguments.component1()
      val duration: Double = timedArguments.component2()
      scope.logger.debug(msg = "!- got arguments in $duration ms")
      arguments
    } else getArguments(constructor, scope)
    val instance: Any = if (scope.logger.isAt(Level.DEBUG)) run {
      val timedInstance: Pair<Any, Double> = measureDurationForResult { createInstance(values, constructor) }
      val created: Any = timedInstance.component1()
      val duration: Double = timedInstance.component2()
      scope.logger.debug(msg = "!- created instance in $duration ms")
      created
    } else createInstance(values, constructor)
    // The constructor was taken from this same class, so the object it builds is of that type and
    // the cast holds.
    return instance as PaymentTransactionHistoryViewModel
  }
}
