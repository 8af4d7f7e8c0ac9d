/*
 * Zero-argument wrapper around Koin's getArguments, so the argument lookup for a constructor can
 * be handed to a timing helper.
 */
package bet.injections

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class ProfileSettingsArgumentsProvider(
    private val scope: Scope,
    private val constructor: Constructor<*>,
) : Function0<Array<Any>> {
    override fun invoke() = getArguments(constructor, scope)
}
