/*
 * Starts the Koin graph exactly as ApplicationInjection does for the app, then tries to resolve
 * every definition of every scope. Failures caused only by a missing parameter are ignored, since
 * those definitions take their arguments at the call site. Any other failure is collected as type
 * and error, and the list must be empty. stopKoin after the test frees the global context.
 */
package bet.injections

import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Koin graph GGApp starts: every definition of ApplicationInjection's modules resolves, and
 * those a screen hands its arguments to fail only for want of them (the screens' tests pass them).
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationInjectionTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Walks the whole cause chain, so a parameter error is recognised even when wrapped in another
     * exception.
     */
    private fun Throwable.wantsParameters(): Boolean =
        generateSequence(this) { it.cause }.any { it is DefinitionParameterException || it is NoParameterFoundException }

    @OptIn(KoinInternal::class)
    @Test
    fun `every definition of the app's modules resolves`() {
        ApplicationInjection().initInjection(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        // scopeRegistry is marked internal, hence the opt-in; definitions are gathered from every
        // scope definition.
        val definitions = koin.scopeRegistry.scopeDefinitions.values.flatMap { it.definitions }
        val failures = definitions.mapNotNull { definition ->
            @Suppress("UNCHECKED_CAST") val type = definition.primaryType as KClass<Any>
            try {
                // Resolved by primary type and qualifier with no parameters; null marks a
                // definition that built.
                koin.get<Any>(type, definition.qualifier, null)
                null
            } catch (e: Throwable) {
                if (e.wantsParameters()) null else "$type: $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
