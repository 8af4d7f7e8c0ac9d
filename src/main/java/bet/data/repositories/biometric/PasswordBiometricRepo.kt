/*
 * Implements the biometric password contract. checkPassword logs in through the auth data source,
 * saves the returned token and paseto, and clears the disabled-biometric-login state. The
 * AuthStateManager sign-out processing flag stays true only while the login call runs.
 * saveEncryptData writes to the data store, and getUserProfile wraps the CMS profile query as a
 * result. Login and profile failures become ErrorProcessException.
 */
package bet.data.repositories.biometric

import bet.core.errors.ErrorProcess
import bet.core.errors.ErrorProcessException
import bet.core.errors.processError
import bet.core_models.auth.BiometricData
import bet.core_models.auth.ELoginType
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.DataStoreRepo
import bet.source.auth.AuthStateManager
import bet.source.auth.IAuthDataSource
import bet.source.result.BaseResult
import bet.source.result.asResultApollo
import bet.ui.state.LoginState

import web.cms.GetProfileDataQuery

class PasswordBiometricRepo(
        private val store: DataStoreRepo,
        private val service: GGWebCmsService,
        private val authDataSource: IAuthDataSource
) : IBiometricPasswordRepo {

    @Throws(ErrorProcessException::class)
    override suspend fun checkPassword(type: ELoginType, email: String, password: String): LoginState.Success {
        AuthStateManager.setSignOutProcessingValue(true)

        // The flag is also reset when login throws.
        val result = try {
            authDataSource.login(email, password, "", type, { })
        } finally {
            AuthStateManager.setSignOutProcessingValue(false)
        }

        when(result) {
            is BaseResult.Success -> {
                val token = result.data.token
                val paseto = result.data.paseto
                // email is passed as the phone value only for PHONE logins. Saved biometric data
                // is kept and no forced user-state check runs.
                authDataSource.saveAuthData(token, paseto, if(type == ELoginType.PHONE) email else null, isForceCheckUserState = false, clearBiometricData = false)
                authDataSource.setDisableLoginBiometricState(false)
                return LoginState.Success
            }
            is BaseResult.Error -> throw ErrorProcessException(processError(result.exception.toString()))
            else -> throw ErrorProcessException(ErrorProcess.UnknownError)
        }
    }

    override suspend fun saveEncryptData(data: BiometricData) {
        store.saveBiometricData(data)
    }

    override suspend fun getUserProfile(): BaseResult<GetProfileDataQuery.Data> {
        val result = asResultApollo { service.getProfile() }

        // An error result is thrown as an exception here instead of being returned to the caller.
        result.onErrorValue {
            throw ErrorProcessException(processError(it.message))
        }

        return result
    }
}
