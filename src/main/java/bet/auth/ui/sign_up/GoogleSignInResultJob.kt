/*
 * Logs in with Google using the server auth code, the currently selected currency and a generated
 * signature, then writes the interactor's returned process state into the view model.
 */
package bet.auth.ui.sign_up

import bet.auth.domain.sign_up.ISignUpInteractor
import bet.auth.utils.generateSignatureForGoogleLogin

import kotlinx.coroutines.CoroutineScope

internal class GoogleSignInResultJob(
    private val model: SignUpViewModel,
    private val serverAuthCode: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val interactor: ISignUpInteractor = model.authInteractor
        val result = interactor.loginByGoogle(
            login4playToken = serverAuthCode,
            currencyCode = model.currentState.currencyData?.selectedCurrency,
            signature = generateSignatureForGoogleLogin(),
            handleLoader = GoogleSignInResultCallback(model),
        )
        model.setState(
            GoogleSignInResultUpdate(
                result = result
            )
        )
        // Only a SocialSuccess without navigateToSecondStep navigates onward; a success needing a
        // second step, and every other result, only updates state.
        if (result is SignUpContract.SignUpProcessState.SocialSuccess &&
            !result.navigateToSecondStep
        ) {
            model.navigateAfterSuccessSignup(true)
        }
    }
}
