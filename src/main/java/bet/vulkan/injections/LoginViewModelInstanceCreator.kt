/*
 * Defers reflective construction from already resolved arguments until invoked, so
 * LoginViewModelDefinition can measure that step.
 */
package bet.vulkan.injections

import java.lang.reflect.Constructor

import org.koin.experimental.builder.createInstance

class LoginViewModelInstanceCreator(
    private val args: Array<Any>,
    private val constructor: Constructor<*>
) : Function0<Any?> {
    override fun invoke(): Any {
        return createInstance(args, constructor)
    }
}
