/*
 * Wraps Koin's createInstance as a no-argument function, so that building an object from resolved
 * arguments can be timed.
 */
package bet.vulkan.injections

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class InstanceCreator(
    val args: Array<Any>,
    val constructor: Constructor<*>
) : () -> Any? {
    override fun invoke(): Any? = createInstance(args, constructor)
}
