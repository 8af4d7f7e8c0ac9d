package bet.vulkan.data.repositories.biometric

import bet.core.enums.ELoginType
import bet.vulkan.ui.state.LoginState
import bet.vulkan.utils.errors.ErrorProcessException
import data.model.BiometricData
import web.auth.GetProfileQuery

internal interface IBiometricPasswordRepo {
    /**
     * Check password for change biometric data.
     * @return success state on success password and throw error process exception
     * @throws [ErrorProcessException]
     */
    @Throws(ErrorProcessException::class)
    suspend fun checkPassword(type: ELoginType, email: String, password: String): LoginState

    /**
     * Stores the biometric data given after a password check.
     */
    suspend fun saveEncryptData(data: BiometricData)

    /**
     * Fails with ErrorProcessException when the profile request returns errors.
     */
    @Throws(ErrorProcessException::class)
    suspend fun getUserProfile(): GetProfileQuery.Profile?
}
