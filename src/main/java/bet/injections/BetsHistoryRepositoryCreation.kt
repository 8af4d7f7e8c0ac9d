/*
 * Wraps Koin's createInstance as a no-argument function that builds an object by calling the
 * constructor with already resolved arguments.
 */
package bet.injections

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

/** Koin creation by builder usage */
internal class BetsHistoryRepositoryCreation(private val args:Array<Any>,private val constructor:Constructor<*>):() -> Any {
    override fun invoke(): Any {
        return createInstance(args,constructor)
    }
}
