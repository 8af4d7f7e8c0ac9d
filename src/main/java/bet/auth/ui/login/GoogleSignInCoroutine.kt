/*
 * Runs a Google login with the server auth code. The interactor reports interim states through
 * GoogleSignInResultCollector, and its final state is written into the view model before
 * navigation is decided.
 */
package bet.auth.ui.login

import bet.auth.utils.generateSignatureForGoogleLogin

private class GoogleSignInCoroutine(
    private val viewModel: LoginViewModel,
    private val serverAuthCode: String,
) {
    suspend fun run() {
        val state =
            viewModel.authInteractor.loginByGoogle(
                login4playToken = serverAuthCode,
                signature = generateSignatureForGoogleLogin(),
                handleLoader = GoogleSignInResultCollector(viewModel),
            )
        // The result is stored before any navigation, so the screen state matches the outcome.
        viewModel.setState(GoogleSignInResultUpdate(state))
        // Navigates only on a social success that needs no second step; any other outcome stays on
        // screen.
        if (state is LoginContract.LoginProcessState.SocialSuccess &&
            !state.navigateToSecondStep
        ) {
            viewModel.navigateAfterSuccessLogin()
        }
    }
}
