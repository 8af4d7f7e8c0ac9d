/*
 * Passed to the interactor as its loader handler, so each interim process state it reports is
 * written to the view model through GoogleSignInResultStateUpdate.
 */
package bet.auth.ui.sign_up

internal class GoogleSignInResultCallback(private val model: SignUpViewModel) :
    suspend (SignUpContract.SignUpProcessState) -> Unit {
    override suspend fun invoke(processState: SignUpContract.SignUpProcessState) {
        model.setState(GoogleSignInResultStateUpdate(state = processState))
    }
}
