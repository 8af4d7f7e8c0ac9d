/*
 * A reducer that swaps in the process state passed at construction, leaving inputs, errors and
 * currency data untouched.
 */
package bet.auth.ui.sign_up

internal class DisableBiometricStateUpdate(
    private val result: SignUpContract.SignUpProcessState,
) : (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(state: SignUpContract.State): SignUpContract.State {
        return state.copy(signUpProcessState = result)
    }
}
