/*
 * A stateless reducer that returns the sign-up process state to Idle; other state fields are left
 * untouched.
 */
package bet.auth.ui.sign_up

internal object GoogleSignInResetAfterFailureUpdate :
    (SignUpContract.State) -> SignUpContract.State {

    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        return setState.copy(signUpProcessState = SignUpContract.SignUpProcessState.Idle)
    }
}
