/*
 * Wraps Koin's getArguments as a no-argument function, so that resolving a constructor's arguments
 * can be timed by measureDurationForResult.
 */
package bet.vulkan.injections

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class ConstructorArgumentsProvider(
    val scope: Scope,
    val constructor: Constructor<*>
) : () -> Array<Any> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
