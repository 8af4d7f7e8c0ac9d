/*
 * Stateless producer of the effect that opens the support screen.
 */
package bet.auth.ui.login

object LoginViewModelOpenSupportScreenEvent : () -> LoginContract.Effect {

    override fun invoke(): LoginContract.Effect = LoginContract.Effect.OpenSupportScreen
}
