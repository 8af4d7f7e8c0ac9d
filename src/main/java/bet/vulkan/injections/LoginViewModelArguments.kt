/*
 * Defers resolving a constructor's arguments from a Koin scope until invoked, letting
 * LoginViewModelDefinition time that step.
 */
package bet.vulkan.injections

import java.lang.reflect.Constructor

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class LoginViewModelArguments(
    private val scope: Scope,
    private val constructor: Constructor<*>
) : Function0<Array<Any>> {
    override fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }
}
