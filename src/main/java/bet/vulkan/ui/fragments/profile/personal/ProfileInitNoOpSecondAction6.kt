/*
 * An empty no-argument callback; invoking it has no effect.
 */
package bet.vulkan.ui.fragments.profile.personal

internal class ProfileInitNoOpSecondAction6 : () -> Unit {
    override fun invoke() {
    }
}
