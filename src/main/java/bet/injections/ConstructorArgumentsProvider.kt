/*
 * When invoked, resolves from a Koin scope the value for each parameter of one constructor.
 */
package bet.injections

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

/**
 * Same as ProfileSettingsArgumentsProvider: wraps argument resolution so it can be timed.
 */
class ConstructorArgumentsProvider(
    private val scope: Scope,
    private val constructor: Constructor<*>,
) : Function0<Array<Any>> {
    override fun invoke() = getArguments(constructor, scope)
}
