/*
 * Fills the login form from decrypted biometric entry data: the email and type go into loginData,
 * and the password goes into passwordData.
 */
package bet.auth.ui.login

import bet.core_models.auth.BiometricEntryData

private class DecryptBiometricDataUpdate(
    private val decryptData: BiometricEntryData,
) : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        // Other loginData and passwordData fields, such as their errors, keep their previous
        // values.
        return state.copy(
            loginData = state.loginData.copy(login = decryptData.email, type = decryptData.type),
            passwordData = state.passwordData.copy(password = decryptData.password),
        )
    }
}
