/*
 * Creates an IncomingMessageRepository for a Koin scope by reflection. The first public
 * constructor is taken, getArguments resolves a value for each of its parameter types from the
 * scope, and createInstance calls the constructor with those values.
 */
package bet.vulkan.injections

import data.repositories.profile.IncomingMessageRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object IncomingMessageRepositoryFactory : Function2<Scope, DefinitionParameters, IncomingMessageRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IncomingMessageRepository {
        val kClass = IncomingMessageRepository::class
        scope.logger.debug("!- creating class:" + kClass.getFullName())
        // Class.getConstructors has no set order, so if the class has several public constructors,
        // which one is used is not fixed.
        val primaryConstructor = kClass.java.constructors.firstOrNull()
        if (primaryConstructor != null) {
            val args = if (scope.logger.isAt(Level.DEBUG)) {
                val (result, duration) = measureDurationForResult { getArguments(primaryConstructor, scope) }
                scope.logger.debug("!- got arguments in $duration ms")
                result
            } else getArguments(primaryConstructor, scope)

            // Construction is timed only when DEBUG is on, and the cast is needed because
            // reflective creation returns an untyped object.
            return if (scope.logger.isAt(Level.DEBUG)) {
                val (result, duration) = measureDurationForResult { createInstance(args, primaryConstructor) }
                scope.logger.debug("!- created instance in $duration ms")
                result as IncomingMessageRepository
            } else createInstance(args, primaryConstructor) as IncomingMessageRepository
        } else {
            // Thrown as IllegalStateException when the class exposes no public constructor.
            error("No constructor found for class '${kClass.getFullName()}'")
        }
    }
}
