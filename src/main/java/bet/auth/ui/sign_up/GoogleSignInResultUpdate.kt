/*
 * A reducer that stores the final Google sign-in result as the process state, applied by
 * GoogleSignInResultJob.
 */
package bet.auth.ui.sign_up

internal class GoogleSignInResultUpdate(
    private val result: SignUpContract.SignUpProcessState,
) : (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        return setState.copy(signUpProcessState = result)
    }
}
