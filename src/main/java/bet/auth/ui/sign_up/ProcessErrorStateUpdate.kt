/*
 * A reducer that records a failure in the sign-up process state.
 */
package bet.auth.ui.sign_up

import bet.core.errors.getErrorProcess

internal class ProcessErrorStateUpdate(
    private val exception: Throwable
) : (SignUpContract.State) -> SignUpContract.State
{
    override fun invoke(state: SignUpContract.State) = state.copy(
        signUpProcessState = SignUpContract.SignUpProcessState.Error(exception.getErrorProcess())
    )
}
