/*
 * Wraps Koin's getArguments as a no-argument function that resolves, from the given scope, one
 * value for each parameter of the constructor.
 */
package bet.injections

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

/** Koin arguments by builder usage */
internal class BetsHistoryRepositoryArguments(private val scope:Scope,private val constructor:Constructor<*>):() -> Array<Any> {
    override fun invoke(): Array<Any> {
        return getArguments(constructor,scope)
    }
}
