/*
 * Builds a ProfileSettingsRepository by reflection rather than by a direct constructor call: it
 * picks a constructor, has Koin resolve each of that constructor's arguments from the scope, and
 * then invokes it. When the scope's logger is at DEBUG level, both steps run through
 * ConstructorArgumentsProvider and InstanceCreator so that their durations are logged. At any
 * other level, the same Koin helpers are called directly with no timing.
 */
package bet.vulkan.injections

import data.repositories.settings.ProfileSettingsRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object ProfileSettingsRepositoryCreator : (Scope, DefinitionParameters) -> ProfileSettingsRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileSettingsRepository {
        val _class = ProfileSettingsRepository::class
        scope.logger.debug("!- creating class:" + _class.getFullName())

        // Instances are built reflectively through the first public constructor
        val constructor = _class.java.constructors.firstOrNull()
            ?: throw IllegalStateException("No constructor found for class '${_class.getFullName()}'")

        // Arguments must be resolved before the instance is built, because createInstance receives
        // them; in the timed branch t.first is the argument array and t.second is the elapsed
        // time.
        val args: Array<Any> = if (scope.logger.isAt(Level.DEBUG)) {
            val t = measureDurationForResult(ConstructorArgumentsProvider(scope, constructor))
            scope.logger.debug("!- got arguments in ${t.second} ms")
            t.first
        } else {
            getArguments(constructor, scope)
        }

        // Uses the arguments resolved above against the same constructor, so their order matches
        // its parameter list.
        val instance: Any? = if (scope.logger.isAt(Level.DEBUG)) {
            val t = measureDurationForResult(InstanceCreator(args, constructor))
            scope.logger.debug("!- created instance in ${t.second} ms")
            t.first
        } else {
            createInstance(args, constructor)
        }

        // The constructor was taken from ProfileSettingsRepository, so the created object is cast
        // back to that type.
        return instance as ProfileSettingsRepository
    }
}
