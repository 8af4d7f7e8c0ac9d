/*
 * Wraps a prebuilt effect in a factory that returns that same instance on every call.
 */
package bet.auth.ui.sign_up

internal class NavigateAfterSuccessSignupEffect(
    private val effect: SignUpContract.Effect,
) : () -> SignUpContract.Effect {
    override fun invoke(): SignUpContract.Effect {
        return effect
    }
}
