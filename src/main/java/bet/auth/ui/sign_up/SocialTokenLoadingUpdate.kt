/*
 * A stateless reducer that marks the sign-up process as Loading; all other fields keep their
 * values.
 */
package bet.auth.ui.sign_up

internal object SocialTokenLoadingUpdate : (SignUpContract.State) -> SignUpContract.State {

    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        return setState.copy(signUpProcessState = SignUpContract.SignUpProcessState.Loading)
    }
}
