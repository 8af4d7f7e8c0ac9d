package bet.auth.ui.sign_up

import bet.core.errors.ErrorProcess

import kotlin.jvm.internal.Ref

/**
 * The login error is read from the ref when the update is applied, not when it is built.
 */
internal class SignUpButtonClickedUpdate(
    private val loginError: Ref.ObjectRef<ErrorProcess?>,
    private val passwordError: ErrorProcess?,
    private val agreementError: ErrorProcess.AgreementError,
) : (SignUpContract.State) -> SignUpContract.State {
    /**
     * Null login or password errors clear any earlier error shown for that field.
     */
    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        return setState.copy(
            loginData = setState.loginData.copy(error = loginError.element),
            passwordData = setState.passwordData.copy(error = passwordError),
            agreementError = agreementError
        )
    }
}
