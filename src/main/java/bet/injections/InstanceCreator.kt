/*
 * When invoked, calls one constructor reflectively with arguments already resolved, for example by
 * ConstructorArgumentsProvider.
 */
package bet.injections

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

/**
 * Same as ProfileSettingsInstanceCreator: wraps reflective construction so it can be timed.
 */
class InstanceCreator(
    private val args: Array<Any>,
    private val constructor: Constructor<*>,
) : Function0<Any?> {
    override fun invoke() = createInstance(args, constructor)
}
