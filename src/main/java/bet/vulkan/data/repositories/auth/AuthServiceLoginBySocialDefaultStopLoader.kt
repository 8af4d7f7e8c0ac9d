/*
 * Shared singleton function object, usable wherever a () -> Unit is required.
 */
package bet.vulkan.data.repositories.auth

/**
 * Invoking this object does nothing; it always returns Unit.
 */
internal object AuthServiceLoginBySocialDefaultStopLoader : () -> Unit {
    override fun invoke() = Unit
}
