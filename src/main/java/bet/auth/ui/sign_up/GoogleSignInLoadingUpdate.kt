/*
 * A stateless reducer that marks the sign-up process as Loading while other state fields stay
 * unchanged.
 */
package bet.auth.ui.sign_up

internal object GoogleSignInLoadingUpdate :
    (SignUpContract.State) -> SignUpContract.State {

    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        return setState.copy(signUpProcessState = SignUpContract.SignUpProcessState.Loading)
    }
}
