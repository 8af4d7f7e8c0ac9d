/*
 * Sets the process state to the value received with a social token, and this is the update that
 * applySocialTokenReceivedState passes to setState.
 */
package bet.auth.ui.sign_up

internal class SocialTokenReceivedStateUpdate(
    private val processState: SignUpContract.SignUpProcessState,
) : (SignUpContract.State) -> SignUpContract.State
{
    override fun invoke(state: SignUpContract.State) = state.copy(
        signUpProcessState = processState
    )
}
