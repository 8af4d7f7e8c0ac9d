/*
 * A singleton reducer that puts the process state back to Idle, copying every other field
 * unchanged.
 */
package bet.auth.ui.sign_up

internal object GoogleSignInResetUpdate : (SignUpContract.State) -> SignUpContract.State {

    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        return setState.copy(signUpProcessState = SignUpContract.SignUpProcessState.Idle)
    }
}
