/*
 * Turns a social-login process state into a state update and hands it to setState.
 */
package bet.auth.ui.sign_up

internal suspend fun SignUpViewModel.applySocialTokenReceivedState(
    processState: SignUpContract.SignUpProcessState
) {
    setState(SocialTokenReceivedStateUpdate(processState))
}
