/*
 * A reducer that replaces the sign-up process state with the result given at construction, keeping
 * other fields as they were.
 */
package bet.auth.ui.sign_up

internal class CryptBiometricDataUpdate(
    private val result: SignUpContract.SignUpProcessState,
) : (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(state: SignUpContract.State): SignUpContract.State {
        return state.copy(signUpProcessState = result)
    }
}
