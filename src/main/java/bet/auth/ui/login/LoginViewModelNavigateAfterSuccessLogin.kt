/*
 * Returns the effect given at construction, unchanged, on every call.
 */
package bet.auth.ui.login

class LoginViewModelNavigateAfterSuccessLogin(
    private val effect: LoginContract.Effect
) : () -> LoginContract.Effect {

    override fun invoke(): LoginContract.Effect = effect
}
