/*
 * A stateless reducer that marks the sign-up process as Loading and keeps all other fields as they
 * were.
 */
package bet.auth.ui.sign_up

internal object LoadingStateUpdate : (SignUpContract.State) -> SignUpContract.State
{
    override fun invoke(state: SignUpContract.State) = state.copy(
        signUpProcessState = SignUpContract.SignUpProcessState.Loading
    )
}
