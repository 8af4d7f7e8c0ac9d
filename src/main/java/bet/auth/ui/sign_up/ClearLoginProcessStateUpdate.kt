/*
 * A stateless reducer that resets the sign-up process state to Idle and keeps all other fields.
 */
package bet.auth.ui.sign_up

internal object ClearLoginProcessStateUpdate : (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(state: SignUpContract.State): SignUpContract.State {
        return state.copy(signUpProcessState = SignUpContract.SignUpProcessState.Idle)
    }
}
