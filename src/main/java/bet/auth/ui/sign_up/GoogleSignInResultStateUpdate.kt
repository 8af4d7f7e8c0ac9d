/*
 * A reducer that writes one process state into the sign-up state; GoogleSignInResultCallback uses
 * it for interim states from the interactor.
 */
package bet.auth.ui.sign_up

internal class GoogleSignInResultStateUpdate(
    private val state: SignUpContract.SignUpProcessState,
) : (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        return setState.copy(signUpProcessState = state)
    }
}
