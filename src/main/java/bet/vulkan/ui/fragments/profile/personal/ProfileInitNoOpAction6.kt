/*
 * An empty no-argument callback; invoking it has no effect.
 */
package bet.vulkan.ui.fragments.profile.personal

internal class ProfileInitNoOpAction6 : () -> Unit {
    override fun invoke() {
    }
}
