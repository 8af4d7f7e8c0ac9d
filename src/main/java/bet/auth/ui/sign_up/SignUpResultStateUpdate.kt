/*
 * A reducer that stores whatever process state it is given, of any variant, overwriting the
 * previous one.
 */
package bet.auth.ui.sign_up

internal class SignUpResultStateUpdate(
    private val result: SignUpContract.SignUpProcessState
) : (SignUpContract.State) -> SignUpContract.State
{
    override fun invoke(state: SignUpContract.State) = state.copy(
        signUpProcessState = result
    )
}
