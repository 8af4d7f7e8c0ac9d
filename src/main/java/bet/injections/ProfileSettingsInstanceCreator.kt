/*
 * Zero-argument wrapper around createInstance, letting instantiation be passed to a timing helper.
 */
package bet.injections

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class ProfileSettingsInstanceCreator(
    private val args: Array<Any>,
    private val constructor: Constructor<*>,
) : Function0<Any?> {
    override fun invoke() = createInstance(args, constructor)
}
