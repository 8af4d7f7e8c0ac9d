/*
 * Koin definition for ProfileSettingsRepository that, unlike the sibling factories, finds its
 * constructor arguments through reflection instead of naming each dependency.
 */
package bet.injections

import data.repositories.settings.ProfileSettingsRepository
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the repository reflectively from its first public constructor, timing each step when debug logging is on.
internal object ProfileSettingsRepositoryCreator : Function2<Scope, DefinitionParameters, ProfileSettingsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileSettingsRepository {
        val clazz = ProfileSettingsRepository::class
        scope.logger.debug("!- creating class:${clazz.getFullName()}")
        // Class.constructors lists only public constructors; when there are none, error throws
        // IllegalStateException and the definition fails.
        val constructor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")

        val args: Array<Any>
        // Both branches yield the same arguments. The debug branch wraps getArguments in a
        // provider so measureDurationForResult can run it and return the result paired with its
        // duration.
        if (scope.logger.isAt(Level.DEBUG)) {
            val (resultArgs, duration) = measureDurationForResult(ProfileSettingsArgumentsProvider(scope, constructor))
            args = resultArgs
            scope.logger.debug("!- got arguments in $duration ms")
        } else {
            args = getArguments(constructor, scope)
        }

        val instance: Any?
        if (scope.logger.isAt(Level.DEBUG)) {
            // Instantiation follows the same pattern: the creator defers createInstance so it can
            // be timed, while the non-debug branch calls it directly.
            val (resultInstance, duration) = measureDurationForResult(ProfileSettingsInstanceCreator(args, constructor))
            instance = resultInstance
            scope.logger.debug("!- created instance in $duration ms")
        } else {
            instance = createInstance(args, constructor)
        }

        // The constructor was taken from ProfileSettingsRepository itself, so the created object
        // is cast back to that type.
        return instance as ProfileSettingsRepository
    }
}
