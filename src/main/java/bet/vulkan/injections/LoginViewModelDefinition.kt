/*
 * Provides the Koin definition for LoginViewModel without a hand-written constructor call: Koin's
 * experimental builder resolves each constructor parameter type from the scope, then the
 * constructor is invoked reflectively.
 */
package bet.vulkan.injections

import androidx.lifecycle.ViewModel

import bet.auth.ui.login.LoginViewModel

import kotlin.reflect.KClass

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds LoginViewModel reflectively from its first constructor, timing each step when debug logging is on.
internal object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass : KClass<LoginViewModel> = LoginViewModel::class
        scope.logger.debug("!- creating class:" + kClass.getFullName())
        // Takes the first public constructor Java reports; if there are several, their order is
        // not fixed, and error() throws IllegalStateException when there is none.
        val constructor =
            kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        // Both branches resolve the same arguments; the debug branch only wraps the call so its
        // duration can be logged in milliseconds.
        val args =
        if (scope.logger.isAt(Level.DEBUG)) {
            val debugInfo = measureDurationForResult {
                LoginViewModelArguments(scope, constructor).invoke()
            }
            scope.logger.debug("!- got arguments in " + debugInfo.second + " ms")
            debugInfo.first
        } else {
            getArguments(constructor, scope)
        }
        // Instance creation follows the same pattern, feeding the arguments resolved above to the
        // constructor in parameter order.
        val instance =
        if (scope.logger.isAt(Level.DEBUG)) {
            val debugInfo = measureDurationForResult {
                LoginViewModelInstanceCreator(args, constructor).invoke()
            }
            scope.logger.debug("!- created instance in " + debugInfo.second + " ms")
            debugInfo.first
        } else {
            createInstance(args, constructor)
        }
        // The cast holds because the constructor was taken from LoginViewModel itself.
        return instance as LoginViewModel
    }
}
