/*
 * Replaces the process state with the given social token result; every other field of the state is
 * kept.
 */
package bet.auth.ui.sign_up

internal class SocialTokenResultUpdate(
    private val result: SignUpContract.SignUpProcessState,
) : (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        return setState.copy(signUpProcessState = result)
    }
}
