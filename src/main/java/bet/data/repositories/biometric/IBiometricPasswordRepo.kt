/*
 * Contract for re-checking login credentials, saving biometric data and fetching the user profile.
 * checkPassword reports failure by throwing ErrorProcessException rather than by returning an
 * error state.
 */
package bet.data.repositories.biometric

import bet.core.errors.ErrorProcessException
import bet.core_models.auth.BiometricData
import bet.core_models.auth.ELoginType
import bet.source.result.BaseResult
import bet.ui.state.LoginState

import web.cms.GetProfileDataQuery

interface IBiometricPasswordRepo {
    @Throws(ErrorProcessException::class)
    suspend fun checkPassword(type: ELoginType, email: String, password: String): LoginState

    suspend fun saveEncryptData(data: BiometricData)

    suspend fun getUserProfile() : BaseResult<GetProfileDataQuery.Data>
}
