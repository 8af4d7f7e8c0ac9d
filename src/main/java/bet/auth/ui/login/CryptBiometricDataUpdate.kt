/*
 * Copies the state with loginProcessState swapped for the stored result; no biometric data is read
 * or changed here.
 */
package bet.auth.ui.login

private class CryptBiometricDataUpdate(
    private val result: LoginContract.LoginProcessState,
) : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        return state.copy(loginProcessState = result)
    }
}
