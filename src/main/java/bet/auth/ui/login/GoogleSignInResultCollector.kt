/*
 * GoogleSignInCoroutine passes this as handleLoader; each reported process state is written to the
 * view model through GoogleSignInResultStateUpdate.
 */
package bet.auth.ui.login

internal class GoogleSignInResultCollector(
    private val viewModel: LoginViewModel,
) : suspend (LoginContract.LoginProcessState) -> Unit {
    override suspend fun invoke(state: LoginContract.LoginProcessState) {
        viewModel.setState(GoogleSignInResultStateUpdate(state))
    }
}
