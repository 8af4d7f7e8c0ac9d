/*
 * Builds an IAuthDataSource with java.lang.reflect.Proxy. Every call is recorded, then answered
 * from a map keyed by method name, whose defaults a given map overrides. Methods not in the map
 * return Unit. Tests read calls or args to check what the code under test sent.
 */
package bet.auth

import bet.core.enums.EGamblingType
import bet.core.errors.BaseError
import bet.source.auth.IAuthDataSource
import bet.source.result.BaseResult
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flowOf

/**
 * An IAuthDataSource that answers from a map (by method name) and records each call with its
 * plain arguments (no lambdas, no continuation).
 */
class FakeAuthSource(answers: Map<String, Any?> = emptyMap()) {
    /**
     * The caller's entries come after the defaults in +, so they win on the same key.
     */
    private val answers = mapOf(
        "isLockRegister" to false,
        "isPhoneRegistrationDisabled" to false,
        "getRefCode" to null,
        "getGamblingTypeFlow" to flowOf(EGamblingType.MIXED),
        "getLockLoginFlow" to flowOf(false),
        "getSocialNetworks" to BaseResult.Success(listOf("google")),
        "getBiometricData" to BaseResult.Error(BaseError("none", null)),
    ) + answers
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * The arguments of the latest call to name; last throws NoSuchElementException if it was never
     * called.
     */
    fun args(name: String) = calls.last { it.first == name }.second

    /**
     * Object methods are answered without recording, so the proxy has an identity hash and
     * equality.
     */
    val source = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(IAuthDataSource::class.java)
    ) { proxy, m, args ->
        if (m.declaringClass == Any::class.java) return@newProxyInstance when (m.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            else -> "FakeAuthSource"
        }
        synchronized(calls) {
            // Continuations and lambdas are left out, so tests compare plain argument lists. args
            // is null for methods without arguments, hence orEmpty. The lock guards the list
            // against calls from several threads.
            calls += m.name to args.orEmpty().filter { it !is Continuation<*> && it !is Function<*> }
        }
        // The check is on the key, so a listed null answer is returned as null and not as Unit.
        if (m.name in this.answers) this.answers[m.name] else Unit
    } as IAuthDataSource
}
