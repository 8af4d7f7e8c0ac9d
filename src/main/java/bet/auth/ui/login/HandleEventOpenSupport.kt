/*
 * Produces the effect that opens the support screen; it reads no state.
 */
package bet.auth.ui.login

private object HandleEventOpenSupport : () -> LoginContract.Effect {
    override fun invoke(): LoginContract.Effect {
        return LoginContract.Effect.OpenSupportScreen
    }
}
